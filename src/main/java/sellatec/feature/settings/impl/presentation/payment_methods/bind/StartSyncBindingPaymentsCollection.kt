/*
 * Turns each bindings result from the repository into the screen's UI state, and restarts the
 * observation whenever syncTrigger emits. flatMapLatest cancels the previous observeBindings flow
 * on each new trigger, so only the newest subscription updates the state. Loading and error
 * results change only the status. A success either sets an empty or disabled status, or replaces
 * the items and the QR checked flag.
 */
package sellatec.feature.settings.impl.presentation.payment_methods.bind

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.withContext
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.payments.impl.presentation.bank_card_list.BankCardItemUiData
import sellatec.feature.payments.impl.presentation.getPaymentSystemIcon

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun PaymentMethodsViewModel.startSyncBindingPaymentsCollection() {
    syncTrigger
        .flatMapLatest { repository.observeBindings() }
        .collect {
            // State writes run on the main dispatcher, whatever dispatcher the repository flow
            // emits on.
            withContext(dispatchers.mainDispatcher) {
                when(it) {
                    is ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(
                            status = UiData.Status.Loading
                        )
                    }
                    is ApiResult.NetworkError, is ApiResult.ServiceError -> {
                        _uiState.value = _uiState.value.copy(
                            status = UiData.Status.Error
                        )
                    }
                    is ApiResult.Success -> {
                        val paymentData = it.data
                        // With no items, the status depends on the add card button: Empty if it is
                        // visible, Disabled if not. The existing items list is left unchanged.
                        if (paymentData.items.isEmpty()) {
                            _uiState.value = _uiState.value.copy(
                                status = if (_uiState.value.addCardButtonVisible)
                                    UiData.Status.Empty
                                else
                                    UiData.Status.Disabled
                            )
                        } else {
                            // The whole list is replaced. A displayPan ending in 1234 gives the
                            // title "<system name> **** 1234", and a pan shorter than four
                            // characters is shown in full.
                            _uiState.value = _uiState.value.copy(
                                status = UiData.Status.Success,
                                items = paymentData.items.map { paymentItem ->
                                    BankCardItemUiData(
                                        id = paymentItem.id,
                                        iconResId = getPaymentSystemIcon(paymentItem.paymentSystem),
                                        // Masked title: payment system followed by the last four digits
                                        title = "${paymentItem.paymentSystem.name} **** ${paymentItem.displayPan.takeLast(4)}",
                                        isChecked = paymentItem.isDefault
                                    )
                                },
                                paymentQrChecked = paymentData.hasDefault
                            )
                        }

                    }
                }
            }
        }
}
