package sellatec.feature.payment.api.models

import java.math.BigDecimal

/**
 * A paid order. Money is in kopecks; date is epoch milliseconds.
 */
class SuccessOrderData(
    val amount: Long,
    val bonus: Long,
    val discount: Long,
    val date: Long,
    val sumAmount: Long,
    val positions: List<PaymentPosition>,
) {
    /** One receipt line: price and totalAmount in kopecks, quantity in units. */
    class PaymentPosition(
        val name: String,
        val price: Long,
        val totalAmount: Long,
        val quantity: BigDecimal,
        val units: String,
    )
}
