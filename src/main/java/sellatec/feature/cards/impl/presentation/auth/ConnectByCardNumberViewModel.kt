/*
 * Holds the state of a screen that links a card by its number. A feature-flag collector started in
 * init switches the status between Disabled and Idle. registerCheck sends the number to the card
 * repository and maps each ApiResult it emits onto UiState. phone and authId are copied once from
 * SavedStateHandle, and authId is sent with every check. All screen state is Compose State, so
 * every write is switched to the main dispatcher first.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.addCardStep23
import sellatec.feature.app_events.api.domain.analytics.addCardStep24
import sellatec.feature.cards.api.domain.CardRepository
import sellatec.feature.cards.api.domain.models.RegisterCheck
import sellatec.feature.cards.api.domain.models.RegisterType
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource

@HiltViewModel
class ConnectByCardNumberViewModel @Inject constructor(
    private val cardRepository: CardRepository,
    private val appEventsDataSource: AppEventsDataSource,
    private val featureFlagsDataSource: FeatureFlagsDataSource,
    private val dispatchersProvider: DispatchersProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The starting value matches the one resetState writes. errorCode and errorMessage are only
     * filled in from a ServiceError result.
     */
    private val _uiState: MutableState<UiState> = mutableStateOf(
        UiState(
            status = UiState.Status.Idle,
            isLoading = false,
            registerCheck = null,
            errorCode = 0,
            errorMessage = ""
        )
    )
    val uiState: State<UiState> = _uiState

    private val _authId: MutableState<String> = mutableStateOf("")
    /**
     * The MutableState itself is exposed, so callers can overwrite it as well. registerCheck reads
     * its value at the moment of each call.
     */
    val authId = _authId

    private val _phone: MutableState<String> = mutableStateOf("")
    val phone = _phone

    val cardNumber: MutableState<String> = mutableStateOf("")
    val isProcessing: MutableState<Boolean> = mutableStateOf(false)
    val isRegistered: MutableState<Boolean> = mutableStateOf(false)


    /**
     * Resetting also replaces a Disabled status with Idle. The flag collector writes again only
     * when the flag value changes.
     */
    fun resetState() {
        _uiState.value = UiState(
            status = UiState.Status.Idle,
            isLoading = false,
            registerCheck = null,
            errorCode = 0,
            errorMessage = ""
        )
    }

    data class UiState(
        val status: Status,
        val isLoading: Boolean,
        val registerCheck: RegisterCheck?,
        val errorCode: Int,
        val errorMessage: String,
    ) {
        /**
         * Status is set by two sources: the flag collector (Disabled or Idle) and registerCheck
         * (Success, NetworkError or ServiceError). Whichever writes last wins.
         */
        sealed class Status {
            object Disabled : Status()

            object Idle : Status()

            object Success : Status()

            object NetworkError : Status()

            object ServiceError : Status()
        }
    }

    init {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // Null flags count as enabled. distinctUntilChanged drops repeated values, so the
            // step-23 event fires once per change to enabled. For example, the flag sequence true,
            // true, false, true logs it twice.
            featureFlagsDataSource.flagsFlow()
                .map { it?.plasticCards ?: true }
                .distinctUntilChanged()
                .collect { isPlasticCardsEnabled ->
                    if (!isPlasticCardsEnabled) {
                        withContext(dispatchersProvider.mainDispatcher) {
                            _uiState.value = _uiState.value.copy(status = UiState.Status.Disabled)
                        }
                        // When disabled, the code returns early, so the step-23 analytics event is
                        // skipped.
                        return@collect
                    }

                    withContext(dispatchersProvider.mainDispatcher) {
                        _uiState.value = _uiState.value.copy(status = UiState.Status.Idle)
                    }

                    appEventsDataSource.emitEvent(LogAnalyticsEvent(addCardStep23.value))
                }
        }

        // Only a non-empty value is copied, which keeps the !! below from failing. The write is
        // launched on the main dispatcher instead of being made directly inside init.
        if (savedStateHandle.get<String>("phone").isNullOrEmpty().not()) {
            viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                _phone.value = savedStateHandle.get<String>("phone")!!
            }
        }

        if (savedStateHandle.get<String>("authId").isNullOrEmpty().not()) {
            viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                _authId.value = savedStateHandle.get<String>("authId")!!
            }
        }
    }

    /**
     * Each call launches a separate collection. Results are merged with copy, so a Loading result
     * keeps the previous status. Fields such as errorCode and registerCheck also stay from earlier
     * results until something overwrites them.
     */
    fun registerCheck(
    ) = viewModelScope.launch {
        // The number sent is a fixed prefix followed by the entered digits, as the screen shows
        // it. cardNumber itself holds only what the user typed.
        cardRepository.cardRegisterCheck("7083373" + cardNumber.value, authId.value)
            .collect { result ->
                withContext(dispatchersProvider.mainDispatcher) {
                    _uiState.value = when (result) {
                        is ApiResult.Loading -> _uiState.value.copy(
                            isLoading = true,
                        )

                        is ApiResult.NetworkError -> _uiState.value.copy(
                            status = UiState.Status.NetworkError,
                            isLoading = false,
                        )

                        is ApiResult.ServiceError -> _uiState.value.copy(
                            status = UiState.Status.ServiceError,
                            isLoading = false,
                            errorCode = result.errorCode,
                            errorMessage = result.errorMessage,
                        )

                        is ApiResult.Success -> {
                            // A CONNECT_FORBIDDEN answer is still reported as Success. Only the
                            // extra step-24 analytics event sets it apart here.
                            if (result.data.registerType == RegisterType.CONNECT_FORBIDDEN) {
                                appEventsDataSource.emitEvent(LogAnalyticsEvent(addCardStep24.value))
                            }

                            // registerCheck is rebuilt from the response's registerType and
                            // responseData. The screen therefore reads the outcome from this field
                            // and not from the status.
                            _uiState.value.copy(
                                status = UiState.Status.Success,
                                isLoading = false,
                                registerCheck = RegisterCheck(
                                    result.data.registerType,
                                    result.data.responseData
                                ),
                            )
                        }
                    }
                }
            }
    }
}
