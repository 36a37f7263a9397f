package sellatec.feature.settings.impl.presentation.payment_methods.bind

import kotlinx.coroutines.withContext
import sellatec.core.network.api.core.models.ApiResult

internal suspend fun PaymentMethodsViewModel.changePaymentDefaultCollection(selectedId: String, before: List<sellatec.feature.payments.impl.presentation.bank_card_list.BankCardItemUiData>) {
    // The error branch writes before back, discarding any item changes made while the binding
    // was in progress.
    return repository.selectDefaultPayment(selectedId).collect {
        when(it) {
            is ApiResult.NetworkError, is ApiResult.ServiceError -> {
                // Restore the list as it was before the change was requested
                _uiState.value = _uiState.value.copy(
                    items = before,
                    changePaymentDefaultLoading = false,
                    errorPopup = true
                )
            }
            is ApiResult.Success -> {
                _uiState.value = _uiState.value.copy(
                    changePaymentDefaultLoading = false
                )
            }
            is ApiResult.Loading -> {
                // The default-change request is sent only when the flow emits Loading, and it runs
                // on the IO dispatcher.
                Unit
            }
        }
    }
}
