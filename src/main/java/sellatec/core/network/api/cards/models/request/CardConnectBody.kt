/*
 * Carries the card number, password and session id that CardConnectBodyJsonAdapter reads and
 * writes as one JSON object.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardConnectBody(
    @Json(name = "cardNumber")
    val cardNumber: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "sessionId")
    val sessionId: String
)
