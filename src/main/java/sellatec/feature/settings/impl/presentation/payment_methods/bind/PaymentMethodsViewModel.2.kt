package sellatec.feature.settings.impl.presentation.payment_methods.bind

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.settingsStep5
import sellatec.feature.payments.api.domain.PaymentMethodsRepository
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource

@HiltViewModel
class PaymentMethodsViewModel @Inject constructor(
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val appEventsDataSource: AppEventsDataSource,
    private val featureFlagsDataSource: FeatureFlagsDataSource,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    private val uiState: MutableState<UiData> = mutableStateOf(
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
    private val syncTrigger = MutableStateFlow(0L)
    /**
     * Callers get a read-only view of the same state, so only this class writes it.
     */
    val readOnlyUiState: State<UiData> = uiState

    fun dismissDialog() {
        // copy keeps every other field of the state as it is.
        uiState.value = uiState.value.copy(dialogDismissed = true)
    }

    init {
        // Emitted once for each view model instance, when it is created.
        appEventsDataSource.emitEvent(LogAnalyticsEvent(settingsStep5))

        viewModelScope.launch(dispatchersProvider.ioDispatcher()) {
            // Null flag values are dropped, so addCardEnabled stays false until the flag is known.
            featureFlagsDataSource.observeFeatureFlags()
                .map { it.settingAddCardEnabled }
                .filterNotNull()
                .collect { addCardEnabled ->
                    viewModelScope.launch(dispatchersProvider.ioDispatcher()) {
                        // A new coroutine is launched for each non-null flag value, so the sync
                        // runs once per emission without holding up the collector.
                        startSyncBindingPayments()
                    }
                    // The collector runs on the IO dispatcher, so writes to the Compose state are
                    // switched to the main dispatcher.
                    withContext(dispatchersProvider.mainDispatcher()) {
                        uiState.value = uiState.value.copy(
                            addCardEnabled = addCardEnabled
                        )
                    }
                }
        }

        viewModelScope.launch(dispatchersProvider.ioDispatcher()) {
            syncAvailableQrPayment()
        }
    }

    private suspend fun startSyncBindingPayments() {
    }

    private suspend fun syncAvailableQrPayment() {
    }

    suspend fun addBankCard() {
        // Suspends for the whole collection; each ApiResult sets one button status, e.g. Loading
        // and then Success with the data.
        paymentMethodsRepository.getPaymentMethods().collect { result ->
            withContext(dispatchersProvider.mainDispatcher()) {
                when (result) {
                    is ApiResult.Loading -> {
                        uiState.value = uiState.value.copy(
                            addCardButtonStatus = UiData.AddCardButtonStatus.Loading
                        )
                    }

                    is ApiResult.NetworkError,
                    is ApiResult.ServiceError -> {
                        uiState.value = uiState.value.copy(
                            addCardButtonStatus = UiData.AddCardButtonStatus.Error
                        )
                    }

                    is ApiResult.Success -> {
                        uiState.value = uiState.value.copy(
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
        // Only the card whose id matches becomes default and every other card is cleared; if no id
        // matches, no card is default.
        uiState.value = uiState.value.copy(
            changePaymentDefaultLoading = true,
            bankCards = uiState.value.bankCards.map {
                if (it.id == id) {
                    it.copy(
                        isDefault = true
                    )
                } else {
                    it.copy(
                        isDefault = false
                    )
                }
            }
        )
    }
}
