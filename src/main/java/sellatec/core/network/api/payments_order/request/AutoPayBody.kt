/*
 * Holds the autopay request payload: four required, non-null strings, each sent under a JSON key
 * equal to its property name.
 */
package sellatec.core.network.api.payments_order.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AutoPayBody(
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "orderId") val orderId: String,
    @Json(name = "fuelSessionId") val fuelSessionId: String,
    @Json(name = "bindingId") val bindingId: String
)
