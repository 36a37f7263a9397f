/*
 * Request body pairing a whole-number points amount, held as a Long, with a card id and a session
 * id.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CharityPointsBody(
    @Json(name = "points")
    val points: Long,
    @Json(name = "cardId")
    val cardId: String,
    @Json(name = "sessionId")
    val sessionId: String
)
