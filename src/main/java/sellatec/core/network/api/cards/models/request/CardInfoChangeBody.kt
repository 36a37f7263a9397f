/*
 * Carries the session id, card id and email that make up one JSON request object.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardInfoChangeBody(
    @Json(name = "sessionId")
    val sessionId: String,
    @Json(name = "cardId")
    val cardId: String,
    @Json(name = "email")
    val email: String
)
