/*
 * Request body pairing an authId with the code entered for it, both sent as JSON strings.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CodeConfirmBody(
    @Json(name = "authId")
    val authId: String,
    @Json(name = "code")
    val code: String
)
