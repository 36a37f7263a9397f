/*
 * Holds a payload that names one order within a session: three required strings. It is shared by
 * the SBP, success, webview, cancel and status calls.
 */
package sellatec.core.network.api.payments_order.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrderIdBody(
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "orderId") val orderId: String,
    @Json(name = "fuelSessionId") val fuelSessionId: String
)
