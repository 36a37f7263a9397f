/*
 * Turns a paid order's server confirmation into the payment receipt screen. run collects the
 * repository flow for this order and fuel session, and handleResult reacts to each emission in
 * turn. Loading is ignored. Success loads station details and builds the receipt. Errors are
 * logged to analytics before the view model's uiState changes. Every uiState write and view model
 * callback runs on the main dispatcher, and each write copies the current state so untouched
 * fields are kept.
 */
package sellatec.feature.payment.impl.presentation

import kotlinx.coroutines.withContext
import sellatec.core.common.domain.models.MapPointType
import sellatec.core.common.utils.dotToComma
import sellatec.core.common.utils.formatDate
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.fuelingPaymentCashier
import sellatec.feature.payment.api.models.SuccessOrderData

internal class CheckPayOrderWork(
    private val viewModel: PaymentViewModel,
    private val orderId: String,
) {
    /**
     * Collection lasts until the repository flow completes, and each emission is handled before
     * the next one is taken.
     */
    suspend fun run() {
        viewModel.paymentRepository
            .getPayOrderSuccessData(orderId, viewModel.orderData.fuelSessionId)
            .collect { handleResult(it) }
    }

    private suspend fun handleResult(it: ApiResult<SuccessOrderData>) {
        when (it) {
            is ApiResult.Loading -> return
            is ApiResult.Success -> {
                // The station lookup runs in the collector's context before switching to main; a
                // null station yields an empty address, zero coordinates and the Default map point
                // type.
                val station = viewModel.stationsRepository.getStationDetails(viewModel.orderData.stationId)
                withContext(viewModel.dispatchersProvider.mainDispatcher) {
                    val order = it.data
                    // Amounts arrive in minor units and are divided by 100f, so a sumAmount of
                    // 12550 becomes 125.5 and shows as "125,5 ₽". The card number falls back to an
                    // empty string.
                    val data = CheckPaymentUiData(
                        sum = (order.sumAmount / 100f).toString().dotToComma().plus(" ₽"),
                        paymentDescription = station?.address ?: "",
                        cardRange = Pair(station?.latitude ?: 0.0, station?.longitude ?: 0.0),
                        type = station?.mapPointType ?: MapPointType.Default,
                        points = order.positions.map {
                            // Each position gives its name, a "quantity units x price ₽" line and
                            // its total; for example, price 5230 with quantity 10.0 reads "10,0 л
                            // x 52,3 ₽" when units is "л".
                            Triple(
                                it.name,
                                "${it.quantity.toString()
                                    .dotToComma()} ${it.units} x ${(it.price / 100f).toString()
                                    .dotToComma()} ₽",
                                "${(it.totalAmount / 100f).toString().dotToComma()} ₽"
                            )
                        },
                        pointsAwarded = order.date.formatDate("dd MMMM yyyy"),
                        pointsPaid = order.date.formatDate("HH:mm"),
                        operationPointsAwarded = order.bonus.toString(),
                        operationPaidCash = (order.amount / 100f).toString().dotToComma().plus(" ₽"),
                        operationPaidPoints = order.discount.toString(),
                        pointsSpent = viewModel.orderData.loyaltyCardNumber ?: ""
                    )
                    // finishToMain is set to false together with the success step.
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        step = UiData.Step.PaymentSuccess(data),
                        finishToMain = false,
                    )
                }
            }

            is ApiResult.ServiceError -> {
                // The error code goes into the analytics label so service failures can be told
                // apart.
                viewModel.appEventsDataSource.emitEvent(
                    LogAnalyticsEvent(
                        fuelingPaymentCashier(
                            "service error ${it.errorCode} (checkPayOrder)"
                        )
                    )
                )
                withContext(viewModel.dispatchersProvider.mainDispatcher) {
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        step = UiData.Step.PaymentError,
                        finishToMain = false,
                    )
                }
            }

            is ApiResult.NetworkError -> {
                viewModel.appEventsDataSource.emitEvent(
                    LogAnalyticsEvent(
                        fuelingPaymentCashier(
                            "network error (checkPayOrder)"
                        )
                    )
                )
                // Network failures are not mapped to PaymentError here; the view model decides
                // what follows.
                withContext(viewModel.dispatchersProvider.mainDispatcher) {
                    viewModel.checkPayOrderNetworkError()
                }
            }
        }
    }
}
