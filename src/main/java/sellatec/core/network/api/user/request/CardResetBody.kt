/*
 * Request body carrying an authId and a cardId, both required non-null strings.
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardResetBody(
    @Json(name = "authId")
    val authId: String,

    @Json(name = "cardId")
    val cardId: String,
)
