/*
 * Request body linking a card to an auth id with a password; all three strings are required.
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AuthCardConnectBody(
    @Json(name = "authId") val authId: String,
    @Json(name = "cardId") val cardId: String,
    @Json(name = "password") val password: String,
)
