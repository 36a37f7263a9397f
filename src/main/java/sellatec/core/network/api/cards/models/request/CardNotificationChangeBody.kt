/*
 * Request body pairing a card and session id with notification flags, a map of names to booleans
 * sent under the JSON key "notifications".
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardNotificationChangeBody(
    @Json(name = "cardId")
    val cardId: String,
    @Json(name = "sessionId")
    val sessionId: String,
    @Json(name = "notifications")
    val notification: Map<String, Boolean>
) {
    companion object
}
