/*
 * Maps one web-order request result onto the payment UI state. Loading only sets the loading flag.
 * Both error kinds log an analytics event and move to the PaymentError step. Success stores the
 * payment URL and moves to PaymentProcessing.
 */
package sellatec.feature.payment.impl.presentation

import kotlinx.coroutines.withContext
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.fuelingPaymentCashier
import sellatec.feature.payment.api.models.WebOrder

internal suspend fun PaymentViewModel.handleWebOrderResult(result: ApiResult<WebOrder>) {
    when (result) {
        is ApiResult.Loading -> {
            // The other branches run in the caller's context, and PayByUrlCollector already calls
            // this whole function on the main dispatcher.
            withContext(dispatchersProvider.mainDispatcher) {
                uiState.value = uiState.value.copy(
                    loading = true,
                )
            }
        }

        is ApiResult.NetworkError -> {
            appEventsDataSource.emitEvent(
                LogAnalyticsEvent(
                    event = fuelingPaymentCashier("network error (createWebOrder)"),
                ),
            )
            // Both error branches reset the same three fields. Only the logged message differs:
            // ServiceError adds its error code.
            uiState.value = uiState.value.copy(
                step = UiData.Step.PaymentError,
                waitingSbpPayment = false,
                loading = false,
            )
        }

        is ApiResult.ServiceError -> {
            appEventsDataSource.emitEvent(
                LogAnalyticsEvent(
                    event = fuelingPaymentCashier("service error ${result.errorCode} (createWebOrder)"),
                ),
            )
            uiState.value = uiState.value.copy(
                step = UiData.Step.PaymentError,
                waitingSbpPayment = false,
                loading = false,
            )
        }

        is ApiResult.Success -> {
            // Unlike the error branches, this leaves waitingSbpPayment unchanged and sets
            // startPayByUrl.
            uiState.value = uiState.value.copy(
                payUrl = result.data.url,
                step = UiData.Step.PaymentProcessing,
                loading = false,
                startPayByUrl = true,
            )
        }
    }
}
