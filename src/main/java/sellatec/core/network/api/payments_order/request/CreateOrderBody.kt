/*
 * Holds the order-creation payload of ten fields. cardId, productQuantity and productAmount are
 * nullable and default to null, so callers may omit them. The other seven, including the postpay
 * flag, must always be given.
 */
package sellatec.core.network.api.payments_order.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateOrderBody(
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "stationId") val stationId: String,
    @Json(name = "postpay") val postpay: Boolean,
    @Json(name = "fuelPointId") val fuelPointId: String,
    @Json(name = "cardId") val cardId: String? = null,
    @Json(name = "nozzleId") val nozzleId: String,
    @Json(name = "productId") val productId: String,
    @Json(name = "productQuantity") val productQuantity: Long? = null,
    @Json(name = "productAmount") val productAmount: Long? = null,
    @Json(name = "fuelSessionId") val fuelSessionId: String
)
