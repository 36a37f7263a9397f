/*
 * Carries the session id and card id sent as a two-key JSON object.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardMainBody(
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "cardId") val cardId: String
)
