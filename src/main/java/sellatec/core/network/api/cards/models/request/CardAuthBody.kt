/*
 * Carries the session id, login and password that CardAuthBodyJsonAdapter reads and writes as one
 * JSON object.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardAuthBody(
    @Json(name = "sessionId")
    val sessionId: String,
    @Json(name = "login")
    val login: String,
    @Json(name = "password")
    val password: String
)
