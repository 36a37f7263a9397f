/*
 * Carries a session id, a card id and a new phone string as one JSON request body.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PhoneChangeBody(
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "cardId") val cardId: String,
    @Json(name = "phone") val phone: String,
)
