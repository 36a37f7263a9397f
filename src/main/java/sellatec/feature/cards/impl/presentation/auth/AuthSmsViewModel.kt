/*
 * ViewModel for the SMS-code step of adding a card. It reads phone and authId from saved state
 * and, when authId is present, asks the repository to send a code right away. It then checks the
 * code the user entered. Sending and checking each write their own Compose state: smsUiState for
 * sending and uiState for checking. Both methods read authId.value, so they depend on init having
 * set it. Each repository flow emission is applied on the main dispatcher after being collected on
 * the IO dispatcher.
 */
package sellatec.feature.cards.impl.presentation.auth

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
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.addCardStep2
import sellatec.feature.cards.api.domain.CardRepository

@HiltViewModel
class AuthSmsViewModel @Inject constructor(
    private val repository: CardRepository,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    
    /**
     * Holds the outcome of codeVerify; codeSend never touches it.
     */
    private val mutableUiState = mutableStateOf(UiState())
    val uiState: State<UiState> = mutableUiState
    
    /**
     * Holds the outcome of codeSend, including the lifetime returned on success.
     */
    private val mutableSmsUiState = mutableStateOf(SmsUiState())
    val smsUiState: State<SmsUiState> = mutableSmsUiState
    
    private val mutablePhone = mutableStateOf("")
    val phone: State<String> = mutablePhone
    
    private val mutableAuthId = mutableStateOf("")
    val authId: State<String> = mutableAuthId
    
    /**
     * Written by the UI as the user types; codeVerify reads whatever value it holds at call time.
     */
    val mutableCode = mutableStateOf("")
    
    fun clearCodeAndResetState() {
        mutableCode.value = ""
        // Returns verify state to its defaults but keeps authID, and leaves smsUiState as it was.
        mutableUiState.value = mutableUiState.value.copy(status = UiState.Status.Idle, isLoading = false, errorCode = 0, errorMessage = "")
    }
    
    init {
        savedStateHandle.get<String>("phone").takeIf { !it.isNullOrEmpty() }?.let {
            // The assignment runs in a launched coroutine, so phone.value stays "" until that
            // coroutine is dispatched.
            viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                mutablePhone.value = savedStateHandle["phone"]!!
            }
        }
        savedStateHandle.get<String>("authId").takeIf { !it.isNullOrEmpty() }?.let {
            // Uses the same main-dispatcher coroutine as the codeSend call below, so authId is set
            // before codeSend reads it.
            viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                mutableAuthId.value = savedStateHandle["authId"]!!
                
                // Only reached when saved state has a non-empty authId; otherwise no code is sent
                // until codeSend is called from outside.
                codeSend()
            }
        }
        // Emitted on every construction, whether or not phone or authId were found.
        appEventsDataSource.emitEvent(LogAnalyticsEvent(addCardStep2.value))
    }

    /**
     * Sends the sign-in code to the phone again; lifetime tells how long it stays valid.
     */
    fun codeSend() {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            repository.codeSend(authId.value).collect {
                withContext(dispatchersProvider.mainDispatcher) {
                    // Loading only sets isLoading, so the previous status and error fields stay
                    // visible while a resend is in flight.
                    mutableSmsUiState.value = when (it) {
                        is ApiResult.Loading -> mutableSmsUiState.value.copy(isLoading = true)
                        is ApiResult.NetworkError -> mutableSmsUiState.value.copy(status = SmsUiState.Status.NetworkError, isLoading = false)
                        is ApiResult.ServiceError -> mutableSmsUiState.value.copy(status = SmsUiState.Status.ServiceError, isLoading = false, errorCode = it.errorCode, errorMessage = it.message.toString())
                        is ApiResult.Success -> {
                            mutableSmsUiState.value.copy(status = SmsUiState.Status.Success, isLoading = false, lifetime = it.data.lifetime, errorMessage = "")
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Sends authId together with the current code, whatever its length, including an empty string.
     */
    fun codeVerify() {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            repository.codeVerify(authId.value, mutableCode.value).collect {
                withContext(dispatchersProvider.mainDispatcher) {
                    // Success stores the id from the response in authID, which the UI can read
                    // once status becomes Success.
                    mutableUiState.value = when (it) {
                        is ApiResult.Loading         -> mutableUiState.value.copy(isLoading = true)
                        is ApiResult.Success         -> mutableUiState.value.copy(status = UiState.Status.Success, isLoading = false, authID = it.data.authId, errorMessage = "")
                        is ApiResult.NetworkError    -> mutableUiState.value.copy(status = UiState.Status.NetworkError, isLoading = false, errorMessage = it.exception)
                        is ApiResult.ServiceError    -> mutableUiState.value.copy(status = UiState.Status.ServiceError, isLoading = false, errorMessage = it.message.toString(), errorCode = it.errorCode)
                    }
                }
            }
        }
    }
    
    /**
     * authID holds the id returned by a successful codeVerify and is separate from the authId
     * read from saved state.
     */
    data class UiState(val status: Status = Status.Idle, val isLoading: Boolean = false, val authID: String = "", val errorMessage: String = "", val errorCode: Int = 0) {
        /**
         * Idle is both the starting status and the one clearCodeAndResetState restores.
         */
        sealed class Status {
            data object Idle : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
            data object Success : Status()
        }
    }
    
    /**
     * lifetime stays 0 until codeSend succeeds.
     */
    data class SmsUiState(val status: Status = Status.Idle, val isLoading: Boolean = false, val errorCode: Int = 0, val lifetime: Int = 0, val errorMessage: String = "") {
        
        /**
         * Mirrors UiState.Status, but is tracked separately so a send failure does not overwrite a
         * verify result.
         */
        sealed class Status {
            object Idle : Status()
            object NetworkError : Status()
            object ServiceError : Status()
            object Success : Status()
        }
    }
    
}
