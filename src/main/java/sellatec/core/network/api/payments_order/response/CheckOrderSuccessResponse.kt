/*
 * Models a successful order check: amount totals, a date string and the list of purchased
 * positions, with every field nullable and defaulting to null.
 */
package sellatec.core.network.api.payments_order.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class CheckOrderSuccessResponse(
    @Json(name = "totalAmount") val totalAmount: Long? = null,
    @Json(name = "bonusAmount")val bonusAmount: Long? = null,
    @Json(name = "discountAmount")val discountAmount: Long? = null,
    @Json(name = "date")val date: String? = null,
    @Json(name = "sumAmount")val sumAmount: Long? = null,
    @Json(name = "positions") val positions: List<PaymentsTransactionPosition>? = null
) {
    /**
     * One position line. quantity is a BigDecimal, so fractional quantities keep their exact
     * decimal digits instead of being forced into a whole number.
     */
    @JsonClass(generateAdapter = true)
    class PaymentsTransactionPosition(
        @Json(name = "name")val name: String? = null,
        @Json(name = "price")val price: Long? = null,
        @Json(name = "amount")val amount: Long? = null,
        @Json(name = "quantity")val quantity: BigDecimal? = null,
        @Json(name = "units")val units: String? = null
    )
}
