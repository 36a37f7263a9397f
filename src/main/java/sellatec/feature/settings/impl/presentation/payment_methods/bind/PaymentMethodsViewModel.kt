/*
 * Drives the payment-methods settings screen by keeping one Compose-observed UiData snapshot and
 * replacing it with copies that change single fields. Setup in init logs an analytics event,
 * mirrors the add-card feature flag into the state, starts the bindings collection on the IO
 * dispatcher and watches QR payment availability. Repository flows emit Loading, Success,
 * ServiceError or NetworkError, and each result becomes a state change made on the main
 * dispatcher. Bindings are reloaded by writing the current time into syncTrigger instead of by a
 * direct call.
 */
package sellatec.feature.settings.impl.presentation.payment_methods.bind

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.settingsStep5
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource
import sellatec.feature.payments.api.domain.PaymentMethodsRepository

@HiltViewModel
class PaymentMethodsViewModel @Inject constructor(
    internal val repository: PaymentMethodsRepository,
    private val appEventsDataSource: AppEventsDataSource,
    private val featureFlagsDataSource: FeatureFlagsDataSource,
    internal val dispatchers: DispatchersProvider,
) : ViewModel() {

    /**
     * The positional arguments start the screen in Loading with no items and an Idle add-card
     * button, so their order must match the UiData constructor.
     */
    internal val _uiState: MutableState<UiData> = mutableStateOf(
        UiData(
            UiData.Status.Loading,
            emptyList(),
            false,
            false,
            false,
            false,
            false,
            UiData.AddCardButtonStatus.Idle,
            false,
            "",
            null,
            false
        )
    )
    /** A new value reloads the bindings. */
    internal val syncTrigger = MutableStateFlow(0L)
    /**
     * The same state object is exposed as read-only State, so only this class can replace the
     * snapshot.
     */
    val readOnlyUiState: State<UiData> = _uiState

    init {
        appEventsDataSource.emitEvent(LogAnalyticsEvent(settingsStep5.value))

        viewModelScope.launch(dispatchers.ioDispatcher) {
            // A null emission falls back to the current flags() snapshot, so every emission still
            // yields a boolean for the button.
            featureFlagsDataSource.flagsFlow()
                .map { (it ?: featureFlagsDataSource.flags()).settingAddCard }
                .collect { addCardEnabled ->
                    withContext(dispatchers.mainDispatcher) {
                        // The flag collection runs on the IO dispatcher, so the state write is
                        // switched to the main dispatcher.
                        _uiState.value = _uiState.value.copy(addCardButtonVisible = addCardEnabled)
                    }
                }
        }
        viewModelScope.launch(dispatchers.ioDispatcher) { startSyncBindingPaymentsCollection() }
        // This launches on viewModelScope's default dispatcher and switches to the main dispatcher
        // only to write state.
        syncAvailableQrPayment()
    }

    /** Closes the unbinding sheet and shows the error popup. */
    fun dismissDialog() {
        _uiState.value = _uiState.value.copy(unbindingItem = null, errorPopup = true)
    }

    fun addCard() {
        viewModelScope.launch(dispatchers.ioDispatcher) { addBankCard() }
    }

    fun unbindCard() {
        // Nothing happens when no card is selected for unbinding, and the id is read before
        // launching, so later state changes cannot alter which card is unbound.
        val cardId = readOnlyUiState.value.unbindingItem?.id ?: return
        viewModelScope.launch(dispatchers.ioDispatcher) { unbindPaymentMethodFlow(cardId) }
    }

    internal fun unbindPaymentMethodStart() {
        // Clearing unbindingItem closes the unbinding sheet without raising the error popup that
        // dismissDialog shows.
        _uiState.value = _uiState.value.copy(unbindingItem = null)
    }

    internal fun unbindPaymentMethodLoading() {
        _uiState.value = _uiState.value.copy(changePaymentDefaultLoading = true)
    }

    internal fun unbindPaymentMethodCompletion() {
        _uiState.value = _uiState.value.copy(changePaymentDefaultLoading = false)
        // The loading flag is cleared first, and then a new trigger value reloads the list after
        // the unbind.
        syncBindingPayments()
    }

    fun switchPaymentQr(checked: Boolean) {
        viewModelScope.launch {
            // The checked item is the current default payment method, and if no item is checked
            // the toggle request is skipped.
            val payId = readOnlyUiState.value.items.find { it.isChecked }

            payId?.let {
                // The toggle value is captured before the request and passed to the error handler.
                // For example, if it was false and the user turns it on, Loading passes true and
                // an error passes false back.
                val currentChecked = readOnlyUiState.value.paymentQrChecked
                repository.switchQrDefaultPayment(payId.id, checked)
                    .collect { result ->
                        when (result) {
                            is ApiResult.ServiceError,
                            is ApiResult.NetworkError,
                            -> withContext(dispatchers.mainDispatcher) {
                                updatePaymentQrCompleted(currentChecked)
                            }

                            is ApiResult.Loading -> withContext(dispatchers.mainDispatcher) {
                                updatePaymentQrLoading(checked)
                            }

                            is ApiResult.Success -> withContext(dispatchers.mainDispatcher) {
                                updatePaymentQrEnabled(result)
                            }
                        }
                    }
            }
        }
    }

    fun syncAvailableQrPayment() {
        viewModelScope.launch {
            repository.observeQrPayments()
                .collect { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            val availableQrPayment = result.data.enabled
                            // Only an enabled result sets paymentQrVisible, so a false result
                            // leaves the existing value unchanged, and errors and Loading are
                            // ignored.
                            if (availableQrPayment) {
                                withContext(dispatchers.mainDispatcher) {
                                    _uiState.value =
                                        _uiState.value.copy(paymentQrVisible = true)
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
        // StateFlow ignores a value equal to its current one, so two calls in the same millisecond
        // produce a single reload.
        syncTrigger.value = System.currentTimeMillis()
    }

    suspend fun addBankCard() {
        // Each emission is written on the main dispatcher, so the button moves from Loading to
        // either Error or Success, and Success carries the returned data.
        repository.bindPayment().collect { result ->
            withContext(dispatchers.mainDispatcher) {
                when (result) {
                    is ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(
                            addCardButtonStatus = UiData.AddCardButtonStatus.Loading
                        )
                    }

                    is ApiResult.NetworkError,
                    is ApiResult.ServiceError -> {
                        _uiState.value = _uiState.value.copy(
                            addCardButtonStatus = UiData.AddCardButtonStatus.Error
                        )
                    }

                    is ApiResult.Success -> {
                        _uiState.value = _uiState.value.copy(
                            addCardButtonStatus = UiData.AddCardButtonStatus.Success(
                                result.data
                            )
                        )
                    }
                }
            }
        }
    }

    suspend fun changePaymentDefault(id: String) {
        // The list from before the change is kept and passed on together with the id.
        val before = _uiState.value.items
        _uiState.value = _uiState.value.copy(
            changePaymentDefaultLoading = true,
            items = _uiState.value.items.map {
                if (it.id == id) {
                    it.copy(
                        isChecked = true
                    )
                } else {
                    it.copy(
                        isChecked = false
                    )
                }
            }
        )
        changePaymentDefaultCollection(id, before)
    }
}
