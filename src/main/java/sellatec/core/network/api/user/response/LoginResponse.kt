/*
 * Holds the sessionId string returned under the JSON key sessionId.
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LoginResponse(
    @Json(name = "sessionId")
    val sessionId: String
)
