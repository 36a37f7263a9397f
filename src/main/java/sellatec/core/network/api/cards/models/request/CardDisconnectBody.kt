/*
 * Carries the card id and session id sent as a two-key JSON object.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardDisconnectBody(
    @Json(name = "cardId")
    val cardId: String,
    @Json(name = "sessionId")
    val sessionId: String
)
