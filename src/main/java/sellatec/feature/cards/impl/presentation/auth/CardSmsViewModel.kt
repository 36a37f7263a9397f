/*
 * Runs the SMS confirmation step for adding a card: it reads phone, authId and cardType from the
 * SavedStateHandle, requests a code for that authId, then checks the code the user typed. Two
 * separate Compose states report results: smsUiState for the send request and uiState for the
 * check. Each one is built by mapping every ApiResult emitted by a CardRepository flow onto its
 * status, loading and error fields. The flows are collected on the IO dispatcher, and every state
 * write switches back to the main dispatcher.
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
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.domain.models.CardType
import sellatec.core.common.domain.models.findCardType
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.addCardStep15
import sellatec.feature.app_events.api.domain.analytics.addCardStep26
import sellatec.feature.cards.api.domain.CardRepository

@HiltViewModel
class CardSmsViewModel @Inject constructor(
    private val repository: CardRepository,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Verification result. It starts Idle, with an empty cardId and errorCode 0, and reset puts it
     * back to these values.
     */
    private val _uiState = mutableStateOf(
        UiState(
            status = UiState.Status.Idle,
            isLoading = false,
            cardId = "",
            errorMessage = "",
            errorCode = 0,
        )
    )
    val uiStateView: State<UiState> = _uiState

    /**
     * Result of sending the code. Its authId comes from the server reply and is separate from the
     * _authId used for requests.
     */
    private val _smsUiState = mutableStateOf(
        SmsUiState(
            status = SmsUiState.Status.Idle,
            isLoading = false,
            authId = "",
            errorCode = 0,
            errorMessage = "",
        )
    )
    val smsUiStateView: State<SmsUiState> = _smsUiState

    private val _phone = mutableStateOf("")
    /**
     * Exposed as MutableState, so the screen can overwrite the same value held in _phone.
     */
    val phoneView: MutableState<String> = _phone
    private val _authId = mutableStateOf("")
    val authIdView: MutableState<String> = _authId
    /**
     * Bound to the code input. cardCodeVerify reads it and reset clears it.
     */
    val code: MutableState<String> = mutableStateOf("")

    init {
        savedStateHandle.get<String>("phone")?.let {
            if (it.isNotEmpty()) {
                // Only a present, non-empty phone argument is copied. Otherwise the phone stays
                // "".
                viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                    _phone.value = savedStateHandle.get<String>("phone")!!
                }
            }
        }

        savedStateHandle.get<String>("authId")?.let {
            if (it.isNotEmpty()) {
                viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                    // _authId must be set before cardCodeSend, because the request reads
                    // _authId.value. No code is requested automatically when the argument is
                    // missing or empty.
                    _authId.value = savedStateHandle.get<String>("authId")!!
                    cardCodeSend()
                }
            }
        }

        // IMAGINE emits the addCardStep15 event and PLUSPLUS emits addCardStep26. Any other card
        // type, or a missing argument, emits nothing.
        savedStateHandle.get<String>("cardType")?.let {
            val cardType = it.findCardType()
            when (cardType) {
                CardType.IMAGINE -> {
                    appEventsDataSource.emitEvent(
                        LogAnalyticsEvent(
                            addCardStep15.value,
                        )
                    )
                }
                CardType.PLUSPLUS -> {
                    appEventsDataSource.emitEvent(
                        LogAnalyticsEvent(
                            addCardStep26.value,
                        )
                    )
                }
                else -> {

                }
            }
        }
    }

    /**
     * Only the typed code and the verification state are cleared. smsUiState, phone and authId
     * keep their current values.
     */
    fun reset() {
        code.value = ""
        _uiState.value = _uiState.value.copy(
            status = UiState.Status.Idle,
            isLoading = false,
            cardId = "",
            errorMessage = "",
            errorCode = 0,
        )
    }

    /**
     * Returns the launched Job. Each call starts a new collection. Loading keeps the previous
     * status and only sets isLoading. NetworkError keeps whatever errorMessage and errorCode were
     * there before. For example, a ServiceError with code 400 followed by a NetworkError still
     * shows 400.
     */
    fun cardCodeSend() = viewModelScope.launch(dispatchersProvider.ioDispatcher) {
        repository.cardCodeSend(_authId.value).collect {
            withContext(dispatchersProvider.mainDispatcher) {
                _smsUiState.value = when (it) {
                    is ApiResult.Loading -> _smsUiState.value.copy(isLoading = true)
                    is ApiResult.Success -> _smsUiState.value.copy(
                        status = SmsUiState.Status.Success,
                        isLoading = false,
                        errorMessage = "",
                        authId = it.data.authId
                    )

                    is ApiResult.NetworkError -> _smsUiState.value.copy(
                        status = SmsUiState.Status.NetworkError,
                        isLoading = false
                    )

                    is ApiResult.ServiceError -> _smsUiState.value.copy(
                        status = SmsUiState.Status.ServiceError,
                        isLoading = false,
                        errorMessage = it.message.toString(),
                        errorCode = it.errorCode,
                    )
                }
            }
        }
    }

    /**
     * authId and code are read when the coroutine runs, not when the method is called. So an empty
     * code is sent as it is.
     */
    fun cardCodeVerify() {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            repository.cardCodeVerify(
                _authId.value,
                code.value,
            ).collect {
                // Unlike the send path, NetworkError stores the exception text in errorMessage.
                // errorCode keeps its earlier value, because only ServiceError sets it.
                withContext(dispatchersProvider.mainDispatcher) {
                    _uiState.value = when (it) {
                        is ApiResult.Loading -> _uiState.value.copy(isLoading = true)
                        is ApiResult.Success -> _uiState.value.copy(
                            status = UiState.Status.Success,
                            isLoading = false,
                            errorMessage = "",
                            cardId = it.data.cardId,
                        )

                        is ApiResult.NetworkError -> _uiState.value.copy(
                            status = UiState.Status.NetworkError,
                            isLoading = false,
                            errorMessage = it.exception,
                        )

                        is ApiResult.ServiceError -> _uiState.value.copy(
                            status = UiState.Status.ServiceError,
                            isLoading = false,
                            errorMessage = it.message.toString(),
                            errorCode = it.errorCode,
                        )
                    }
                }
            }
        }
    }

    /**
     * cardId is filled only on Success. errorCode is meaningful only after a ServiceError.
     */
    data class UiState(
        val status: Status,
        val isLoading: Boolean,
        val cardId: String,
        val errorMessage: String,
        val errorCode: Int,

        ) {
        sealed class Status {
            data object Idle : Status()
            data object Success : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
        }
    }

    /**
     * Mirrors UiState for the send request, but carries the server's authId instead of a cardId.
     */
    data class SmsUiState(
        val status: Status,
        val isLoading: Boolean,
        val authId: String,
        val errorCode: Int,
        val errorMessage: String,
    ) {
        sealed class Status {
            object Idle : Status()
            object Success : Status()
            object NetworkError : Status()
            object ServiceError : Status()
        }
    }
}
