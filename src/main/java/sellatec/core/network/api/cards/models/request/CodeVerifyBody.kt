/*
 * Request body sending an authId and a code as JSON strings, with the same shape as
 * CodeConfirmBody.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CodeVerifyBody(
    @Json(name = "authId")
    val authId: String,
    @Json(name = "code")
    val code: String
)
