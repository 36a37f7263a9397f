package sellatec.feature.settings.impl.presentation.payment_methods.bind

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.payments.api.domain.PaymentMethodsRepository

@HiltViewModel
internal class PaymentMethodsViewModel @Inject constructor(
    private val repository: PaymentMethodsRepository,
    private val dispatchers: DispatcherProvider,
) : ViewModel() {

    private val addCardButtonMutableStatus = mutableStateOf<ButtonsLoadingStatus?>(null)

    /**
     * Keeps only the newest request: replay 1 hands it to a late collector, and DROP_OLDEST lets
     * emit return at once instead of waiting.
     */
    private val syncPaymentMethods = MutableSharedFlow<Long>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    private val paymentQrChecked = mutableStateOf(false)
    private val paymentQrVisible = mutableStateOf(false)

    /**
     * These states are read once here, so later changes to them do not reach this value by
     * themselves.
     */
    private val uiDataState = mutableStateOf(
        UiData(
            addCardButtonStatus = addCardButtonMutableStatus.value,
            paymentQrChecked = paymentQrChecked.value,
            paymentQrVisible = paymentQrVisible.value,
        ),
    )

    val uiState: State<UiData> = uiDataState

    fun switchPaymentQr(checked: Boolean) {
        viewModelScope.launch {
            // Only the first checked item is used; with none checked, no request is sent and the
            // switch stays as it is.
            val payId = uiState.value.items.find { it.isChecked }

            payId?.let {
                // Read before the request starts so an error can restore the state the user had.
                val currentChecked = uiState.value.paymentQrChecked
                repository.changeQrPayFlag(payId = payId.id, enabled = checked)
                    .collect { result ->
                        when (result) {
                            is ApiResult.ServiceError,
                            is ApiResult.NetworkError,
                            -> withContext(dispatchers.main) {
                                showQrSwitchError(currentChecked)
                            }

                            is ApiResult.Loading -> withContext(dispatchers.main) {
                                showQrSwitchLoading(isLoading = checked)
                            }

                            is ApiResult.Success<Unit> -> withContext(dispatchers.main) {
                                showQrSwitchSuccess(result = result)
                            }
                        }
                    }
            }
        }
    }

    /**
     * Error and loading results leave the QR state unchanged.
     */
    fun syncAvailableQrPayment() {
        viewModelScope.launch {
            repository.observeQrPayments()
                .collect { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            val availableQrPayment = result.data.enabled
                            if (availableQrPayment) {
                                withContext(dispatchers.main) {
                                    uiDataState.value =
                                        uiDataState.value.copy(paymentQrVisible = false)
                                }
                            }
                        }

                        is ApiResult.ServiceError,
                        is ApiResult.NetworkError,
                        is ApiResult.Loading,
                        -> {}
                    }
                }
        }
    }

    fun syncBindingPayments() {
        viewModelScope.launch {
            // The current time gives each request its own value.
            syncPaymentMethods.emit(System.currentTimeMillis())
        }
    }

}
