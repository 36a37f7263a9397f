/*
 * Turns each result of creating an SBP order into view model state. Success stores the returned
 * URL and dismisses the dialog. Loading only sets the loading flag. Both error kinds first log an
 * analytics event and then move to the payment error step, clearing the waiting and loading flags.
 * All of this runs on the main dispatcher.
 */
package sellatec.feature.payment.impl.presentation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.fuelingPaymentCashier
import sellatec.feature.payment.api.models.SbpOrder

internal class PaySbpCollector(private val viewModel: PaymentViewModel) : FlowCollector<ApiResult<SbpOrder>> {

    override suspend fun emit(result: ApiResult<SbpOrder>) {
        // Each branch reads uiState.value and writes back a copy, so fields set elsewhere survive.
        // This read-then-write happens on the main dispatcher.
        withContext(viewModel.dispatchersProvider.mainDispatcher) {
            when (result) {
                is ApiResult.Success -> {
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        loading = false,
                        sbpUrl = result.data.url
                    )
                    // The dialog is closed only on success, and only after the URL is already in
                    // state.
                    viewModel.dismissDialog()
                }

                is ApiResult.Loading ->
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        loading = true
                    )

                is ApiResult.NetworkError -> {
                    // The analytics event is sent before the state change. The ServiceError branch
                    // differs only in putting the error code into the event text.
                    viewModel.appEventsDataSource.emitEvent(
                        LogAnalyticsEvent(
                            event = fuelingPaymentCashier(
                                "network error (createSbpOrder)"
                            )
                        )
                    )
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        step = UiData.Step.PaymentError,
                        waitingSbpPayment = false,
                        loading = false
                    )
                }

                is ApiResult.ServiceError -> {
                    viewModel.appEventsDataSource.emitEvent(
                        LogAnalyticsEvent(
                            event = fuelingPaymentCashier(
                                "service error ${result.errorCode} (createSbpOrder)"
                            )
                        )
                    )
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        step = UiData.Step.PaymentError,
                        waitingSbpPayment = false,
                        loading = false
                    )
                }
            }
        }
    }
}
