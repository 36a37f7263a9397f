/*
 * Requests a web order and collects it through PayByUrlFlow until the source completes.
 */
package sellatec.feature.payment.impl.presentation

import kotlinx.coroutines.flow.collect

internal suspend fun startPayByUrlRequest(viewModel: PaymentViewModel) = with(viewModel) {
    // The !! throws when orderData.orderId is null.
    PayByUrlFlow(paymentRepository.createWebOrder(orderData.orderId!!, orderData.fuelSessionId), this)
        .collect()
}
