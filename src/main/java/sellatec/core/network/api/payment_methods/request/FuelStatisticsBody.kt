/*
 * Request body pairing a session id with a card id, sent as two JSON strings.
 */
package sellatec.core.network.api.payment_methods.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FuelStatisticsBody(
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "cardId") val cardId: String,
)
