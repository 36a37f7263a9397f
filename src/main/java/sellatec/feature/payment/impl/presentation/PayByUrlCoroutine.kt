package sellatec.feature.payment.impl.presentation

import kotlinx.coroutines.flow.collect

/**
 * Collecting drives PayByUrlFlow, which applies each result to uiState.
 */
internal suspend fun PaymentViewModel.startPayByUrl() {
    PayByUrlFlow(paymentRepository.getSbpOrder(orderData.orderId!!, orderData.cardId), this)
        .collect()
}
