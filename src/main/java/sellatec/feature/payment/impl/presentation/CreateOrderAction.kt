/*
 * Creates an order for the current fuel session and reflects each result from the repository in
 * the view model's state. The quantity text is parsed, scaled and sent with the other order
 * fields. Every emitted ApiResult is stored in createOrderResult and then handled by type. Loading
 * turns on the spinner. Success writes the order id into both uiState and orderData. Network and
 * service errors log an analytics event and switch to the payment error step. All state writes run
 * on the main dispatcher.
 */
package sellatec.feature.payment.impl.presentation

import kotlinx.coroutines.withContext
import sellatec.core.common.utils.commaToDot
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.fuelingPaymentCashier
import kotlin.math.roundToLong

internal class CreateOrderAction(
    private val viewModel: PaymentViewModel
) {
    suspend operator fun invoke() {
        val quantity = try {
            commaToDot(viewModel.orderData.productQuantity).toDouble()
        } catch (e: Exception) {
            0.0
        }
        viewModel.paymentRepository.createOrder(
            fuelSessionId = viewModel.orderData.fuelSessionId,
            stationId = viewModel.orderData.stationId,
            postPay = viewModel.orderData.postPay,
            dispenserId = viewModel.orderData.dispenserId,
            nozzleId = viewModel.orderData.nozzleId,
            productId = viewModel.orderData.productId,
            // Quantity is sent in thousandths, rounded to a whole number
            quantityInMms = (quantity * 1000).roundToLong(),
            loyaltyCardId = viewModel.orderData.loyaltyCardId,
        ).collect { value ->
            viewModel.createOrderResult?.value = value
            // Only these four result types are handled; each branch ends by setting loading to
            // match.
            when (value) {
                is ApiResult.NetworkError -> {
                    viewModel.appEventsDataSource.emitEvent(LogAnalyticsEvent(fuelingPaymentCashier("network error (createOrder)")))
                    // Both error branches also reset confirmedExit, so the error step starts
                    // without a confirmed exit.
                    withContext(viewModel.dispatchersProvider.mainDispatcher) {
                        viewModel.uiState.value = viewModel.uiState.value.copy(
                            step = UiData.Step.PaymentError, confirmedExit = false, loading = false
                        )
                    }
                }

                is ApiResult.ServiceError -> {
                    viewModel.appEventsDataSource.emitEvent(LogAnalyticsEvent(fuelingPaymentCashier("service error ${value.errorCode} (createOrder)")))
                    withContext(viewModel.dispatchersProvider.mainDispatcher) {
                        viewModel.uiState.value = viewModel.uiState.value.copy(
                            step = UiData.Step.PaymentError, confirmedExit = false, loading = false
                        )
                    }
                }

                is ApiResult.Success -> {
                    val order = value.data
                    withContext(viewModel.dispatchersProvider.mainDispatcher) {
                        // A null description keeps the amount already shown; a present one
                        // replaces it.
                        viewModel.uiState.value = viewModel.uiState.value.copy(
                            amount = order.description ?: viewModel.uiState.value.amount,
                            loading = false,
                            orderId = order.orderId
                        )
                        // orderData also takes the new order id, so later actions that read
                        // orderData carry it.
                        viewModel.orderData = viewModel.orderData.copy(
                            orderId = order.orderId
                        )
                    }
                }

                is ApiResult.Loading -> {
                    withContext(viewModel.dispatchersProvider.mainDispatcher) {
                        viewModel.uiState.value = viewModel.uiState.value.copy(
                            loading = true,
                        )
                    }
                }
            }
        }
    }
}
