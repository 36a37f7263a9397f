/*
 * Request body naming an auth id and a card id, both required strings.
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AuthPasswordSendBody(
    @Json(name = "authId") val authId: String,
    @Json(name = "cardId") val cardId: String,
)
