/*
 * Request payload carrying one required session id string under sessionId.
 */
package sellatec.core.network.api.core

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SessionIdBody(
    @Json(name = "sessionId")
    val sessionId: String
)
