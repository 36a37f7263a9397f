/*
 * Handles each result of a bank card payment flow by moving the payment screen through its steps.
 * Loading shows processing. Success hands off to the view model's order check, which runs the
 * confirmation path. Network and service errors are logged to analytics with an "autoPay" label,
 * then show the payment error step. All uiState writes switch to the main dispatcher and copy the
 * current state.
 */
package sellatec.feature.payment.impl.presentation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.fuelingPaymentCashier

internal class ConfirmBankCardItemCollector(
    private val viewModel: PaymentViewModel,
) : FlowCollector<ApiResult<String>> {
    /**
     * Results are handled in emission order, since the flow suspends until each emit returns.
     */
    override suspend fun emit(value: ApiResult<String>) {
        when (value) {
            is ApiResult.Success -> {
                // The String payload is not used, and this call is made without switching to the
                // main dispatcher.
                viewModel.checkPayOrder()
            }

            is ApiResult.Loading -> {
                // Only the step changes, so finishToMain keeps its earlier value.
                withContext(viewModel.dispatchersProvider.mainDispatcher) {
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        step = UiData.Step.PaymentProcessing,
                    )
                }

            }

            is ApiResult.NetworkError -> {
                viewModel.appEventsDataSource.emitEvent(
                    LogAnalyticsEvent(
                        fuelingPaymentCashier(
                            "network error (autoPay)"
                        )
                    )
                )
                // Network and service errors reach the same screen state and differ only in the
                // logged label.
                withContext(viewModel.dispatchersProvider.mainDispatcher) {
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        step = UiData.Step.PaymentError,
                        finishToMain = false,
                    )
                }
            }

            is ApiResult.ServiceError -> {
                viewModel.appEventsDataSource.emitEvent(
                    LogAnalyticsEvent(
                        fuelingPaymentCashier(
                            "service error ${value.errorCode} (autoPay)"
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

        }
    }

}
