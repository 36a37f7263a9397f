/*
 * Shows the QR-payment snippet's state: whether QR pay is available, the default bound card and
 * whether QR pay is switched on for it. The init block watches the QR-payments setting and, only
 * while it reports success and enabled, switches to watching the card bindings and copies the
 * default card into the state. switchQrPay sends the user's toggle to the repository and applies
 * it to the state before the result arrives. Repository work runs on the IO dispatcher, and every
 * write to the Compose state goes through the main dispatcher.
 */
package sellatec.feature.payments.impl.presentation.qr_pay

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.payments.api.domain.PaymentMethodsRepository
import sellatec.feature.payments.impl.presentation.getPaymentSystemIcon

@HiltViewModel
internal class QrPaySnippetViewModel @Inject constructor(
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    private val _uiState = mutableStateOf(QrPaySnippetUiData())
    val state: State<QrPaySnippetUiData> = _uiState

    init {
        // The observer runs for the ViewModel's lifetime and is cancelled with viewModelScope.
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            paymentMethodsRepository.observeQrPayments()
                .flatMapLatest { result ->
                    if (result is ApiResult.Success && result.data.enabled) {
                        paymentMethodsRepository.observeBindings()
                    } else {
                        // A disabled setting, or any non-success result, resets the state to its
                        // defaults, and the empty flow leaves nothing to collect.
                        withContext(dispatchersProvider.mainDispatcher) {
                            _uiState.value = QrPaySnippetUiData()
                        }
                        emptyFlow()
                    }
                }
                .collect { result ->
                    if (result is ApiResult.Success) {
                        // Binding results other than Success leave the state unchanged.
                        withContext(dispatchersProvider.mainDispatcher) {
                            // Show the card marked as default, or that no payment card is bound
                            val foundDefaultCard = result.data.items.firstOrNull { it.isDefault }
                            _uiState.value = if (foundDefaultCard != null) {
                                val ps = foundDefaultCard.paymentSystem
                                // Copying the current state keeps fields this branch does not set,
                                // such as isLoading.
                                state.value.copy(
                                    cardBindingId = foundDefaultCard.id,
                                    qrIsChecked = result.data.hasDefault,
                                    cardIconResId = getPaymentSystemIcon(ps),
                                    paymentSystem = ps.name,
                                    cardDisplayPan = "**** " + foundDefaultCard.displayPan.takeLast(4),
                                    status = QrPaySnippetUiData.Status.Payment,
                                )
                            } else {
                                // A fresh object clears any card data left from an earlier result.
                                QrPaySnippetUiData(status = QrPaySnippetUiData.Status.PaymentsNotFound)
                            }
                        }
                    }
                }
        }
    }

    fun switchQrPay(qrPayChecked: Boolean) {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // The binding id is read when the call starts, so it is the card shown at that moment.
            val itemId = _uiState.value.cardBindingId
            paymentMethodsRepository.switchQrDefaultPayment(itemId, qrPayChecked).collect { responseResult ->
                withContext(dispatchersProvider.mainDispatcher) {
                    // The toggle is shown as soon as loading starts, and either error sets it to
                    // the opposite of the requested value.
                    when (responseResult) {
                        is ApiResult.Loading -> _uiState.value = _uiState.value.copy(
                            isLoading = true,
                            qrIsChecked = qrPayChecked
                        )

                        is ApiResult.NetworkError -> _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            qrIsChecked = !qrPayChecked
                        )

                        is ApiResult.ServiceError -> _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            qrIsChecked = !qrPayChecked
                        )

                        is ApiResult.Success -> _uiState.value = _uiState.value.copy(
                            isLoading = false
                        )
                    }
                }
            }
        }
    }
}
