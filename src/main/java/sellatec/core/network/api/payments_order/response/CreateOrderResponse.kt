/*
 * Models the result of creating an order: its id, the amount totals and the creation date string,
 * each null when missing from the JSON.
 */
package sellatec.core.network.api.payments_order.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateOrderResponse(
    @Json(name = "orderId") val orderId: String? = null,
    @Json(name = "totalAmount") val totalAmount: Long? = null,
    @Json(name = "bonusAmount") val bonusAmount: Long? = null,
    @Json(name = "discountAmount") val discountAmount: Long? = null,
    @Json(name = "sumAmount") val sumAmount: Long? = null,
    @Json(name = "creationDate") val creationDate: String? = null
)
