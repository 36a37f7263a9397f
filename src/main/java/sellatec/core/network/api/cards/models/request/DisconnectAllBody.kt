/*
 * Holds a session id and a list of card ids, sent together as one JSON request body.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DisconnectAllBody(
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "cardIds") val cardIds: List<String>,
)
