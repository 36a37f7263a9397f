/*
 * Describes the nozzle selected at a fueling point: its product, price, postpay flag, and amount
 * and quantity limits as longs; every property is required except currency, which defaults to a
 * fixed symbol.
 */
package sellatec.core.network.api.payment_methods.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NozzleInfo(
    @param:Json(name = "id") val id: String,
    @param:Json(name = "postpay") val postpay: Boolean,
    @param:Json(name = "productId") val productId: String,
    @param:Json(name = "productName") val productName: String,
    @param:Json(name = "productPrice") val productPrice: Long,
    @param:Json(name = "amountMin") val amountMin: Long,
    @param:Json(name = "quantityMin") val quantityMin: Long,
    @param:Json(name = "quantityMax") val quantityMax: Long,
    @param:Json(name = "currency") val currency: String = "₽",
)
