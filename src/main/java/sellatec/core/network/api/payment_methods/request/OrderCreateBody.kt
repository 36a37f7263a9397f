/*
 * Request body for creating an order, carrying station, session, fuel point, nozzle and product
 * ids plus a required postpay flag; cardId, bonusAmount, productQuantity and productAmount may be
 * null.
 */
package sellatec.core.network.api.payment_methods.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Nullable properties may be absent from the JSON, while every other property is required when
 * read.
 */
@JsonClass(generateAdapter = true)
class OrderCreateBody(
    @Json(name = "stationId") val stationId: String,
    @Json(name = "fuelSessionId") val fuelSessionId: String,
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "postpay") val postpay: Boolean,
    @Json(name = "fuelPointId") val fuelPointId: String,
    @Json(name = "cardId") val cardId: String?,
    @Json(name = "bonusAmount") val bonusAmount: Long?,
    @Json(name = "nozzleId") val nozzleId: String,
    @Json(name = "productId") val productId: String,
    @Json(name = "productQuantity") val productQuantity: Long?,
    @Json(name = "productAmount") val productAmount: Long?,
)
