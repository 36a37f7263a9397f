/*
 * Request body holding a session id and phone number as required strings.
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AuthBody(
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "phone") val phone: String,
)
