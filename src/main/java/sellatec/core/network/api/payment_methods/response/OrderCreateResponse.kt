/*
 * Holds a created order's id, its creation date string and its Long amounts; bonus and discount
 * may be null or absent in the JSON.
 */
package sellatec.core.network.api.payment_methods.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrderCreateResponse(
    @Json(name = "orderId") val orderId: String,
    @Json(name = "totalAmount") val totalAmount: Long,
    @Json(name = "bonusAmount") val bonusAmount: Long?,
    @Json(name = "discountAmount") val discountAmount: Long?,
    @Json(name = "sumAmount") val sumAmount: Long,
    @Json(name = "creationDate") val creationDate: String,
)
