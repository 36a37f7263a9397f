/*
 * Turns an order result into the list of bound bank cards and feeds that list to
 * PayBankCardCollector. PayBankCardFlow opens the bindings stream only after a successful order.
 * payBankCardFlow chains it after createOrderIfNeeded and maps each bindings result to either the
 * card items or a UI state change. Because flatMapLatest is used, inner work started for an
 * earlier result is cancelled when a newer one arrives.
 */
package sellatec.feature.payment.impl.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformWhile
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.payment.api.models.Order
import sellatec.feature.payments.api.domain.models.BindingPayments
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.fuelingPaymentCashier

internal class PayBankCardFlow(private val viewModel: PaymentViewModel) {
    operator fun invoke(createOrderResult: ApiResult<Order>): Flow<ApiResult<BindingPayments>> {
        return when (createOrderResult) {
            is ApiResult.Success -> {
                // Results pass through up to and including the first one that is not Loading, then
                // the flow completes, so later binding updates are ignored.
                viewModel.paymentMethodsRepository.observeBindings().transformWhile {
                    emit(it)
                    it is ApiResult.Loading
                }
            }

            else -> {
                // Any order result other than Success, including Loading, yields no bindings, and
                // nothing reaches the collector for it.
                emptyFlow()
            }
        }
    }
}

internal suspend fun PaymentViewModel.payBankCardFlow() {
    createOrderIfNeeded()
        .flatMapLatest { PayBankCardFlow(this)(it) }
        .flatMapLatest { result ->
            when (result) {
                is ApiResult.Success -> flowOf(result.data.items)
                is ApiResult.Loading -> {
                    withContext(dispatchersProvider.mainDispatcher) {
                        uiState.value = uiState.value.copy(loading = true)
                    }
                    // Loading and both error cases emit nothing downstream; only Success passes
                    // the card items to the collector.
                    emptyFlow()
                }

                is ApiResult.NetworkError -> {
                    appEventsDataSource.emitEvent(
                        LogAnalyticsEvent(
                            fuelingPaymentCashier(
                                "network error (getBindingPayments)"
                            )
                        )
                    )
                    // An error shows the payment error step, clears waitingSbpPayment and turns
                    // the spinner off.
                    withContext(dispatchersProvider.mainDispatcher) {
                        uiState.value = uiState.value.copy(
                            step = UiData.Step.PaymentError,
                            waitingSbpPayment = false,
                            loading = false
                        )
                    }
                    emptyFlow()
                }

                is ApiResult.ServiceError -> {
                    appEventsDataSource.emitEvent(
                        LogAnalyticsEvent(
                            fuelingPaymentCashier(
                                "service error ${result.errorCode} (getBindingPayments)"
                            )
                        )
                    )
                    withContext(dispatchersProvider.mainDispatcher) {
                        uiState.value = uiState.value.copy(
                            step = UiData.Step.PaymentError,
                            waitingSbpPayment = false,
                            loading = false
                        )
                    }
                    emptyFlow()
                }
            }
        }
        .collect(PayBankCardCollector(this))
}
