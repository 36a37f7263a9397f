/*
 * Carries a session id and a card id as one JSON request body.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NotificationInfoBody(
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "cardId") val cardId: String,
)
