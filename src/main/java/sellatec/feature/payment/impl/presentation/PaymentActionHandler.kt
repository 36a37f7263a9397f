/*
 * Clears the payment UI state and the stored order, then asks the view model to create a new
 * order, when the loyalty card changes. It reads and writes the view model's uiState and orderData
 * directly.
 */
package sellatec.feature.payment.impl.presentation

import sellatec.core.common.utils.maskAccountNumber

// Starts a new order when the loyalty card changes and no payment is loading.
internal class PaymentActionHandler(val viewModel: PaymentViewModel) : Function2<String?, String?, Unit> {
    override fun invoke(loyaltyCardId: String?, loyaltyCardNumber: String?) {
        val uiData = viewModel.uiState
        // Nothing happens while a payment is loading. Otherwise a null orderId, meaning no order
        // exists yet, or a different card id triggers a new order.
        if (!uiData.value.loading && (viewModel.orderData.orderId == null || viewModel.orderData.loyaltyCardId != loyaltyCardId)) {
            uiData.value = uiData.value.copy(payUrl = null, orderId = "")
            viewModel.orderData = viewModel.orderData.copy(
                orderId = null,
                loyaltyCardId = loyaltyCardId,
                loyaltyCardNumber = loyaltyCardNumber?.maskAccountNumber()
            )
            viewModel.createOrder()
        }
    }
}
