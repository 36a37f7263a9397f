/*
 * Drives the card password step of adding a card. Phone, auth id, card and card id come from
 * navigation arguments and are copied into Compose state. Two repository flows are then collected:
 * one connects the card with the typed password and fills uiState, and one asks for the password
 * to be sent and fills passwordSendState. Each result is written on the main dispatcher. Lockout
 * deadlines and a password attempt counter are kept in DataStoreSource, and the check methods turn
 * them into the remaining seconds that the screen shows.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.addCardStep4
import sellatec.feature.app_events.api.domain.analytics.addCardStep5
import sellatec.feature.app_events.api.domain.analytics.addCardStep6
import sellatec.feature.app_events.api.domain.analytics.addCardStep7
import sellatec.feature.cards.api.domain.CardRepository

@HiltViewModel
class AuthCardPasswordViewModel @Inject constructor(
    private val repository: CardRepository,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
    private val dataStoreSource: DataStoreSource,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val isLoading = mutableStateOf(false)
    /**
     * Holds the result of cardConnect. resetUiState writes back exactly these starting values, so
     * after a reset the state cannot be told apart from a fresh ViewModel.
     */
    private val _uiState = mutableStateOf(
        UiState(
            status = UiState.Status.Idle,
            isLoading = false,
            isTempPassword = false,
            cardId = "",
            errorCode = 0,
            errorMessage = "",
        )
    )
    val uiState: State<UiState> = _uiState

    /**
     * Holds the result of passwordSend, kept apart from uiState so the two requests never
     * overwrite each other's status. resetPasswordSendState restores these same values.
     */
    private val _passwordSendState = mutableStateOf(
        PasswordSendUiState(
            status = PasswordSendUiState.Status.Idle,
            isLoading = false,
            phone = "",
            errorCode = 0,
            errorMessage = "",
        )
    )
    val passwordSendState: State<PasswordSendUiState> = _passwordSendState

    /**
     * Each private mutable value is exposed only as a read-only State. The four values below are
     * written only in init, from savedStateHandle.
     */
    private val _phone = mutableStateOf("")
    val phone: State<String> = _phone
    private val _authId = mutableStateOf("")
    val authId: State<String> = _authId
    private val _card = mutableStateOf("")
    val card: State<String> = _card
    private val _cardId = mutableStateOf("")
    val cardId: State<String> = _cardId
    /**
     * The screen edits this directly. cardConnect sends it with surrounding whitespace trimmed.
     */
    val password = mutableStateOf("")
    val isPasswordSending = mutableStateOf(false)
    val isPasswordVisible = mutableStateOf(false)
    val isBlockTimerActive = mutableStateOf(false)
    val smsCode = mutableStateOf("")
    /**
     * Written only by checkBlockTime, and only when the stored deadline is still in the future.
     */
    val blockTimerSeconds = mutableIntStateOf(0)
    /**
     * Written only by checkPasswordBlockTime, under the same future-deadline rule.
     */
    val passwordBlockTimerSeconds = mutableIntStateOf(0)

    /**
     * Each argument is copied only when present and non-empty, so a missing key leaves the empty
     * default in place. The isNullOrEmpty check just before each `!!` means the value is non-null
     * at that point. Every copy runs in its own coroutine on the main dispatcher, not inline
     * during construction.
     */
    init {
        if (!savedStateHandle.get<String>("phone").isNullOrEmpty()) {
            viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                _phone.value = savedStateHandle["phone"]!!
            }
        }
        if (!savedStateHandle.get<String>("authId").isNullOrEmpty()) {
            viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                _authId.value = savedStateHandle["authId"]!!
            }
        }
        if (!savedStateHandle.get<String>("card").isNullOrEmpty()) {
            viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                _card.value = savedStateHandle["card"]!!
                // The addCardStep4 analytics event fires once per ViewModel instance, and only
                // when a card argument was passed.
                appEventsDataSource.emitEvent(event = LogAnalyticsEvent(event = addCardStep4.value))
            }
        }
        if (!savedStateHandle.get<String>("cardId").isNullOrEmpty()) {
            viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                _cardId.value = savedStateHandle["cardId"]!!
            }
        }
    }

    fun resetPasswordSendState() {
        _passwordSendState.value = PasswordSendUiState(
            status = PasswordSendUiState.Status.Idle,
            isLoading = false,
            phone = "",
            errorCode = 0,
            errorMessage = "",
        )
    }

    fun resetUiState() {
        _uiState.value = UiState(
            status = UiState.Status.Idle,
            isLoading = false,
            isTempPassword = false,
            cardId = "",
            errorCode = 0,
            errorMessage = "",
        )
    }

    /**
     * The request uses whatever auth id, card id and password are in state at the moment of the
     * call. The flow is collected on the IO dispatcher, and every emitted result is applied on the
     * main dispatcher.
     */
    fun cardConnect() {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            val flow = repository.cardConnect(
                authId = _authId.value,
                cardId = _cardId.value,
                password = password.value.trim()
            )

            flow.collect { result ->
                withContext(dispatchersProvider.mainDispatcher) {

                    when (result) {
                        is ApiResult.Loading -> {
                            // Only the loading flag changes here. The previous status, error code
                            // and message stay as they were until a final result arrives.
                            _uiState.value = _uiState.value.copy(isLoading = true)
                        }

                        is ApiResult.Success -> {
                            // setPasswordBlockTime(true) stores 0 for the attempt counter and then
                            // refreshes the password lock seconds. The error code from any earlier
                            // failure is carried over by copy, because only errorMessage is
                            // cleared.
                            setPasswordBlockTime(isBlocked = true)
                            appEventsDataSource.emitEvent(event = LogAnalyticsEvent(event = addCardStep6.value))
                            _uiState.value = _uiState.value.copy(
                                status = UiState.Status.Success,
                                isLoading = false,
                                isTempPassword = result.data.cardShortInfo.tempPassword,
                                cardId = result.data.cardShortInfo.cardId,
                                errorMessage = "",
                            )
                        }

                        is ApiResult.ServiceError -> {

                            // Service errors branch on their numeric code. Code 2 also sends the
                            // addCardStep7 analytics event before the state is set.
                            when (result.errorCode) {

                                2 -> {
                                    appEventsDataSource.emitEvent(event = LogAnalyticsEvent(event = addCardStep7.value))
                                    _uiState.value = _uiState.value.copy(
                                        status = UiState.Status.ServiceError,
                                        isLoading = false,
                                        errorCode = result.errorCode,
                                        errorMessage = result.message.toString(),
                                    )
                                }

                                // Code 17 is shown as Success but keeps its error code and
                                // message. isTempPassword and cardId keep their earlier values,
                                // because this branch does not set them.
                                17 -> {
                                    _uiState.value = _uiState.value.copy(
                                        status = UiState.Status.Success,
                                        isLoading = false,
                                        errorCode = result.errorCode,
                                        errorMessage = result.message.toString(),
                                    )
                                }

                                else -> {
                                    _uiState.value = _uiState.value.copy(
                                        status = UiState.Status.ServiceError,
                                        isLoading = false,
                                        errorCode = result.errorCode,
                                        errorMessage = result.message.toString(),
                                    )
                                }
                            }


                        }

                        is ApiResult.NetworkError -> {
                            // A network failure keeps the last error code and message, so readers
                            // must check the status before trusting those fields.
                            _uiState.value = _uiState.value.copy(
                                status = UiState.Status.NetworkError,
                                isLoading = false,
                            )
                        }

                    }
                }
            }
        }
    }

    /**
     * The addCardStep5 event is sent on the calling thread before the request starts, so it is
     * logged even if the request later fails.
     */
    fun passwordSend() {
        appEventsDataSource.emitEvent(LogAnalyticsEvent(addCardStep5.value))
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            val flow = repository.passwordSend(
                authId = _authId.value,
                cardId = _cardId.value
            )

            flow.collect { result ->
                withContext(dispatchersProvider.mainDispatcher) {

                    when (result) {
                        is ApiResult.Loading -> {
                            _passwordSendState.value =
                                _passwordSendState.value.copy(isLoading = true)
                        }

                        is ApiResult.Success -> {
                            // The phone returned by the server goes only into passwordSendState.
                            // The phone value taken from the navigation arguments is left
                            // unchanged.
                            _passwordSendState.value = _passwordSendState.value.copy(
                                status = PasswordSendUiState.Status.Success,
                                isLoading = false,
                                phone = result.data.phone,
                                errorMessage = "",
                            )
                        }

                        is ApiResult.ServiceError -> {
                            _passwordSendState.value = _passwordSendState.value.copy(
                                status = PasswordSendUiState.Status.ServiceError,
                                isLoading = false,
                                errorCode = result.errorCode,
                                errorMessage = result.message.toString(),
                            )
                        }

                        is ApiResult.NetworkError -> {
                            _passwordSendState.value = _passwordSendState.value.copy(
                                status = PasswordSendUiState.Status.NetworkError,
                                isLoading = false,
                            )
                        }

                    }
                }
            }
        }
    }

    /**
     * Describes the connect result. An idle state carries error code 0 and an empty message.
     */
    data class UiState(
        val status: Status,
        val isLoading: Boolean,
        val isTempPassword: Boolean,
        val cardId: String,
        val errorCode: Int,
        val errorMessage: String,
    ) {
        /**
         * These states are plain objects, so their toString is the default class-and-hash form.
         * The password-send states below are data objects, which print just their names.
         */
        sealed class Status {
            object Idle : Status()
            object Success : Status()
            object ServiceError : Status()
            object NetworkError : Status()
        }
    }

    data class PasswordSendUiState(
        val status: Status,
        val isLoading: Boolean,
        val phone: String,
        val errorCode: Int,
        val errorMessage: String,
    ) {
        sealed class Status {
            data object Idle : Status()
            data object Success : Status()
            data object ServiceError : Status()
            data object NetworkError : Status()
        }
    }

    /**
     * DataStoreSource decides what deadline value is stored. checkBlockTime is the method that
     * reads it back.
     */
    fun setBlockTime() {
        viewModelScope.launch(dispatchersProvider.mainDispatcher) {
            dataStoreSource.saveTimerBlockAuth()
        }
    }

    // The stored attempt counter stops growing at 4; a successful connection stores 0.
    fun setPasswordBlockTime(isBlocked: Boolean) {
        viewModelScope.launch(dispatchersProvider.mainDispatcher) {
            // The counter is read up to three times. For example, a stored 2 becomes 3, while a
            // stored 4 or 7 is kept as it is.
            val attemptValue =
                if (dataStoreSource.readAttemptBlockAuthPassword() >= 4)
                    dataStoreSource.readAttemptBlockAuthPassword()
                else
                    dataStoreSource.readAttemptBlockAuthPassword() + 1

            // The write runs on the IO dispatcher. When isBlocked is true, 0 is written no matter
            // what attemptValue is.
            withContext(dispatchersProvider.ioDispatcher) {
                dataStoreSource.saveTimerBlockAuthPassword(
                    if (isBlocked)
                        0
                    else
                        attemptValue
                )
            }

            // This runs only after the write has finished, so the seconds shown reflect the value
            // just saved.
            checkPasswordBlockTime()
        }
    }

    /**
     * The value read is treated as an epoch-millisecond deadline. If it is 90_500 ms ahead,
     * integer division gives 90 seconds. A deadline already in the past leaves blockTimerSeconds
     * at its previous value.
     */
    fun checkBlockTime() {
        viewModelScope.launch(dispatchersProvider.mainDispatcher) {
            val time = System.currentTimeMillis()
            val isLockedFlow = dataStoreSource.readTimerBlockAuth()
            // Only the first value emitted by the stored flow is used; the flow is not observed
            // for later changes.
            val dp = isLockedFlow.first()
            if (dp > time) {
                val blockMillis = dp - time
                blockTimerSeconds.intValue = (blockMillis / 1000).toInt()
            }
        }
    }

    /**
     * The same arithmetic as checkBlockTime: a deadline 1_999 ms ahead gives 1 second.
     */
    fun checkPasswordBlockTime() {
        viewModelScope.launch(dispatchersProvider.mainDispatcher) {
            val time = System.currentTimeMillis()
            val isLockedFlow = dataStoreSource.readTimerBlockAuthPassword()
            // Unlike checkBlockTime, the value returned by readTimerBlockAuthPassword is compared
            // as is, without collecting a flow.
            val dp = isLockedFlow
            if (dp > time) {
                val blockMillis = dp - time
                passwordBlockTimerSeconds.intValue = (blockMillis / 1000).toInt()
            }
        }
    }

}
