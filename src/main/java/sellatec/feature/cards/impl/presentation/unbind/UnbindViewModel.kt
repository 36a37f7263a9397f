/*
 * Drives a card screen that connects a card with a password or resets it. It logs an analytics
 * event on creation and copies navigation arguments from SavedStateHandle into Compose state.
 * cardConnect and reset each collect a repository flow on viewModelScope and switch to the main
 * dispatcher before writing state. Each ApiResult is mapped into one of two state holders:
 * CardConnectUiState for connecting, UiState for resetting and the screen-wide loading flag. Both
 * calls read authId, cardId and password, which the second init block fills asynchronously.
 */
package sellatec.feature.cards.impl.presentation.unbind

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
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.addCardStep8
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.cards.api.domain.CardRepository

@HiltViewModel
class UnbindViewModel @Inject constructor(
    private val cardRepository: CardRepository,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this runs before any state
     * below exists; it must touch only constructor parameters.
     */
    init {
        appEventsDataSource.emitEvent(LogAnalyticsEvent(addCardStep8.value))
    }

    private val _cardConnectState: MutableState<CardConnectUiState> = mutableStateOf(CardConnectUiState(CardConnectUiState.Status.Idle, false, errorMessage = ""))
    val cardConnectState: State<CardConnectUiState> = _cardConnectState

    private val _uiState: MutableState<UiState> = mutableStateOf(UiState(UiState.Status.Idle, false, errorMessage = ""))
    val uiState: State<UiState> = _uiState

    private val _authId: MutableState<String> = mutableStateOf("")
    /**
     * This is the same object as _authId, so writes through it in init are the values cardConnect
     * reads from _authId.
     */
    private val authId: MutableState<String> = _authId

    private val _card: MutableState<String> = mutableStateOf("")
    /**
     * The MutableState itself is exposed, so the UI can write the field as well as read it.
     */
    val card: MutableState<String> = _card

    private val _cardId: MutableState<String> = mutableStateOf("")
    val cardId: MutableState<String> = _cardId

    private val _password: MutableState<String> = mutableStateOf("")
    val password: MutableState<String> = _password

    private val _phone: MutableState<String> = mutableStateOf("")
    val phone: MutableState<String> = _phone

    val isActive = mutableStateOf(false)

    fun resetCardConnectState() {
        _cardConnectState.value = CardConnectUiState(CardConnectUiState.Status.Idle, false, errorMessage = "")
    }

    fun setLoading(isLoading: Boolean) {
        // This replaces the whole UiState, not a copy. Status goes back to Idle and reset,
        // errorCode and errorMessage return to their defaults.
        _uiState.value = UiState(UiState.Status.Idle, isLoading, errorMessage = "")
    }

    fun cardConnect() {
        viewModelScope.launch {
            cardRepository.cardConnect(
                authId = _authId.value,
                cardId = _cardId.value,
                password = _password.value
            ).collect { result ->
                withContext(dispatchersProvider.mainDispatcher) {
                    // Success, ServiceError and NetworkError clear both loading flags. Loading
                    // only marks the connect state as busy.
                    when (result) {
                        is ApiResult.Success -> {
                            // This clears a screen-wide loading flag that setLoading may have
                            // raised before the call.
                            _uiState.value = _uiState.value.copy(isLoading = false)
                            _cardConnectState.value = _cardConnectState.value.copy(
                                status = CardConnectUiState.Status.Success,
                                isLoading = false,
                                cardId = result.data.cardShortInfo.cardId,
                                errorMessage = ""
                            )
                        }
                        is ApiResult.ServiceError -> {
                            _uiState.value = _uiState.value.copy(isLoading = false)
                            // copy keeps fields not listed. A cardId from an earlier Success stays
                            // in place while status becomes ServiceError.
                            _cardConnectState.value = _cardConnectState.value.copy(
                                status = CardConnectUiState.Status.ServiceError,
                                isLoading = false,
                                errorCode = result.errorCode,
                                errorMessage = result.message.toString()
                            )
                        }
                        is ApiResult.NetworkError -> {
                            _uiState.value = _uiState.value.copy(isLoading = false)
                            // errorCode and errorMessage are not reset here. After a ServiceError
                            // with code 400, a later NetworkError still carries 400.
                            _cardConnectState.value = _cardConnectState.value.copy(
                                status = CardConnectUiState.Status.NetworkError,
                                isLoading = false
                            )
                        }
                        is ApiResult.Loading -> {
                            _cardConnectState.value = _cardConnectState.value.copy(isLoading = true)
                        }
                    }
                }
            }
        }
    }

    fun reset() {
        viewModelScope.launch {
            cardRepository.cardReset(
                authId = authId.value,
                cardId = cardId.value
            ).collect { result ->
                withContext(dispatchersProvider.mainDispatcher) {
                    // The whole UiState is rebuilt per result through copy. On Success only status
                    // and reset change, so isLoading keeps whatever value Loading or setLoading
                    // last gave it.
                    _uiState.value = when (result) {
                        is ApiResult.Success -> _uiState.value.copy(
                            status = UiState.Status.Success,
                            reset = result.data.reset
                        )
                        is ApiResult.ServiceError -> _uiState.value.copy(
                            status = UiState.Status.ServiceError,
                            isLoading = false,
                            errorCode = result.errorCode,
                            errorMessage = result.message.toString()
                        )
                        is ApiResult.NetworkError -> _uiState.value.copy(
                            status = UiState.Status.NetworkError,
                            isLoading = false
                        )
                        is ApiResult.Loading -> _uiState.value.copy(isLoading = true)
                    }
                }
            }
        }
    }

    /**
     * This block is placed after the state fields so they are already initialized when it writes
     * to them. Declared above them, the writes would hit fields not yet set.
     */
    init {
        // A missing key gives null and an empty string is skipped, so the field keeps its initial
        // empty value in both cases. The key is read again inside the coroutine.
        savedStateHandle.get<String>("authId")?.let {
            if (it.isNotEmpty()) {
                // The assignment is launched rather than done inline, so it lands when the
                // coroutine runs on the main dispatcher. That need not be before the constructor
                // returns.
                viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                    authId.value = savedStateHandle.get<String>("authId")!!
                }
            }
        }

        savedStateHandle.get<String>("card")?.let {
            if (it.isNotEmpty()) {
                viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                    card.value = savedStateHandle.get<String>("card")!!
                }
            }
        }

        savedStateHandle.get<String>("cardId")?.let {
            if (it.isNotEmpty()) {
                viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                    cardId.value = savedStateHandle.get<String>("cardId")!!
                }
            }
        }

        savedStateHandle.get<String>("password")?.let {
            if (it.isNotEmpty()) {
                viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                    password.value = savedStateHandle.get<String>("password")!!
                }
            }
        }

        savedStateHandle.get<String>("phone")?.let {
            if (it.isNotEmpty()) {
                viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                    phone.value = savedStateHandle.get<String>("phone")!!
                }
            }
        }
    }

    /**
     * cardId is filled only by a successful connect, and errorCode and errorMessage only by a
     * ServiceError. The defaults stand for "not set".
     */
    data class CardConnectUiState(
        val status: Status,
        val isLoading: Boolean,
        val cardId: String = "",
        val errorCode: Int = 0,
        val errorMessage: String
    ) {
        /**
         * These four objects cover every branch of the connect mapping. Idle is used only for the
         * initial state and by resetCardConnectState.
         */
        sealed class Status {
            object Idle : Status()
            object Success : Status()
            object ServiceError : Status()
            object NetworkError : Status()
        }
    }

    /**
     * reset holds the server's answer from a successful cardReset and stays false until one
     * arrives.
     */
    data class UiState(
        val status: Status,
        val isLoading: Boolean,
        val reset: Boolean = false,
        val errorCode: Int = 0,
        val errorMessage: String
    ) {
        /**
         * Idle is the value set by the initial state and by setLoading. The other three come only
         * from reset results.
         */
        sealed class Status {
            object Idle : Status()
            object Success : Status()
            object ServiceError : Status()
            object NetworkError : Status()
        }
    }
}
