/*
 * Drives the screen where a user enters a card password to connect a card, or asks for a password
 * to be sent. Navigation arguments from SavedStateHandle fill phone, authId, cardId and cardType.
 * authId, cardId and the typed password then feed cardConnect, while authId and cardId feed
 * passwordSend. Each request collects a repository flow on the IO dispatcher and maps each
 * ApiResult onto an immutable state object on the main dispatcher; the UI reads it through Compose
 * State and clears it with the matching reset call. Block timers kept in DataStoreSource are
 * turned into remaining seconds, and card-type-specific analytics events are emitted at creation
 * and on connect results.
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.domain.models.CardType
import sellatec.core.common.domain.models.findCardType
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.addCardStep16
import sellatec.feature.app_events.api.domain.analytics.addCardStep17
import sellatec.feature.app_events.api.domain.analytics.addCardStep18
import sellatec.feature.app_events.api.domain.analytics.addCardStep19
import sellatec.feature.app_events.api.domain.analytics.addCardStep27
import sellatec.feature.app_events.api.domain.analytics.addCardStep28
import sellatec.feature.app_events.api.domain.analytics.addCardStep29
import sellatec.feature.app_events.api.domain.analytics.addCardStep30
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.cards.api.domain.CardRepository

@HiltViewModel
class TempCardPasswordViewModel @Inject constructor(
    private val cardRepository: CardRepository,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
    private val dataStoreSource: DataStoreSource,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Matches one or more characters drawn only from ASCII letters, digits and #?!@$%^&*-. The
     * hyphen is literal because it closes the bracket set, and the anchors make any other
     * character, or an empty string, fail.
     */
    val passwordPattern = "^[a-zA-Z0-9#?!@$%^&*-]+$"

    val isLoading = mutableStateOf(false)

    val isSubmitting = mutableStateOf(false)

    /**
     * Result of the connect request. Status tells the UI which outcome to show; cardId and
     * isTempPassword come from a successful response, and errorCode and errorMessage come from a
     * service error.
     */
    data class UiState(
        val status: Status,
        val isLoading: Boolean,
        val isTempPassword: Boolean,
        val cardId: String,
        val errorCode: Int,
        val errorMessage: String
    ) {
        sealed class Status {
            data object Idle : Status()
            data object Success : Status()
            data object ServiceError : Status()
            data object NetworkError : Status()
        }
    }

    /**
     * Result of asking for a password to be sent; phone is filled from a successful response.
     */
    data class PasswordSendUiState(
        val status: Status,
        val isLoading: Boolean,
        val phone: String,
        val errorCode: Int,
        val errorMessage: String
    ) {
        sealed class Status {
            data object Idle : Status()
            data object Success : Status()
            data object ServiceError : Status()
            data object NetworkError : Status()
        }
    }

    private val _cardConnectState = mutableStateOf(
        UiState(
            status = UiState.Status.Idle,
            isLoading = false,
            isTempPassword = false,
            cardId = "",
            errorCode = 0,
            errorMessage = ""
        )
    )
    /**
     * Read-only view. Each change goes through _cardConnectState by replacing the whole UiState,
     * so Compose sees a new value.
     */
    val cardConnectState: State<UiState> = _cardConnectState

    private val _passwordSendState = mutableStateOf(
        PasswordSendUiState(
            status = PasswordSendUiState.Status.Idle,
            isLoading = false,
            phone = "",
            errorCode = 0,
            errorMessage = ""
        )
    )
    val passwordSendState: State<PasswordSendUiState> = _passwordSendState

    private val _phone = mutableStateOf("")
    /**
     * Exposes the MutableState itself, not a read-only State, so callers can also write it; authId
     * and cardId below work the same way.
     */
    val phone = _phone

    private val _authId = mutableStateOf("")
    val authId = _authId
    private val _cardId = mutableStateOf("")
    val cardId = _cardId
    val password = mutableStateOf("")
    val isBlocked = mutableStateOf(false)
    val isConnectBlocked = mutableStateOf(false)
    val tempPassword = mutableStateOf("")
    /**
     * Remaining block time in whole seconds. It is filled only by checkConnectBlockTime and
     * checkBlockTime, which leave it untouched when no block lies ahead.
     */
    val connectBlockSeconds = mutableIntStateOf(0)
    val blockSeconds = mutableIntStateOf(0)

    /**
     * Parsed once from the cardType argument. It is null when the argument is missing or
     * findCardType yields nothing, and then each analytics branch below emits nothing.
     */
    private val cardType: CardType?

    init {
        // Empty or absent arguments are skipped, so the field keeps its empty default. The value
        // is written inside a main-dispatcher coroutine, so it lands when that coroutine runs
        // rather than during construction.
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

        if (savedStateHandle.get<String>("cardId").isNullOrEmpty().not()) {
            viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                _cardId.value = savedStateHandle.get<String>("cardId")!!
            }
        }

        cardType = savedStateHandle.get<String>("cardType")?.findCardType()

        // Marks that the password screen was reached, with a distinct event per card type.
        when (cardType) {
            CardType.VIRTUAL -> {
                appEventsDataSource.emitEvent(LogAnalyticsEvent(addCardStep16.value))
            }

            CardType.PHYSICAL -> {
                appEventsDataSource.emitEvent(LogAnalyticsEvent(addCardStep27.value))
            }

            else -> {}
        }
    }

    /**
     * Puts the send state back to its initial values so a result that was already shown isn't
     * handled again.
     */
    fun resetPasswordSendState() {
        _passwordSendState.value = PasswordSendUiState(
            status = PasswordSendUiState.Status.Idle,
            isLoading = false,
            phone = "",
            errorCode = 0,
            errorMessage = ""
        )
    }

    fun resetUiState() {
        _cardConnectState.value = UiState(
            status = UiState.Status.Idle,
            isLoading = false,
            isTempPassword = false,
            cardId = "",
            errorCode = 0,
            errorMessage = ""
        )
    }

    /**
     * Sends authId, cardId and the typed password. The flow is collected off the main thread, and
     * each emission is switched to the main dispatcher before it touches Compose state.
     */
    fun cardConnect() {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            cardRepository.cardConnect(
                authId = _authId.value,
                cardId = _cardId.value,
                password = password.value
            ).collect { result ->
                withContext(dispatchersProvider.mainDispatcher) {
                    when (result) {
                        is ApiResult.Loading -> {
                            _cardConnectState.value = _cardConnectState.value.copy(
                                isLoading = true
                            )
                        }

                        is ApiResult.Success -> {
                            // A success logs two events per card type, in this order.
                            when (cardType) {
                                CardType.VIRTUAL -> {
                                    appEventsDataSource.emitEvent(LogAnalyticsEvent(addCardStep17.value))
                                    appEventsDataSource.emitEvent(LogAnalyticsEvent(addCardStep18.value))
                                }

                                CardType.PHYSICAL -> {
                                    appEventsDataSource.emitEvent(LogAnalyticsEvent(addCardStep28.value))
                                    appEventsDataSource.emitEvent(LogAnalyticsEvent(addCardStep29.value))
                                }

                                else -> {}
                            }

                            // With reset = true the stored connect-password timer is written as 0,
                            // which clears any block after a correct password.
                            setBlockTime(reset = true)

                            val cardConnect = result.data

                            // errorCode is not part of this copy, so a code from an earlier
                            // failure stays in the state.
                            _cardConnectState.value = _cardConnectState.value.copy(
                                status = UiState.Status.Success,
                                isLoading = false,
                                isTempPassword = cardConnect.cardShortInfo.tempPassword,
                                cardId = cardConnect.cardShortInfo.cardId,
                                errorMessage = ""
                            )
                        }

                        is ApiResult.ServiceError -> {
                            // Only service error code 2 logs the extra analytics event; every
                            // service error still sets the error status below.
                            if (result.errorCode == 2) {
                                when (cardType) {
                                    CardType.VIRTUAL -> {
                                        appEventsDataSource.emitEvent(LogAnalyticsEvent(addCardStep19.value))
                                    }

                                    CardType.PHYSICAL -> {
                                        appEventsDataSource.emitEvent(LogAnalyticsEvent(addCardStep30.value))
                                    }

                                    else -> {}
                                }
                            }

                            _cardConnectState.value = _cardConnectState.value.copy(
                                status = UiState.Status.ServiceError,
                                isLoading = false,
                                errorCode = result.errorCode,
                                errorMessage = result.message.toString()
                            )
                        }

                        is ApiResult.NetworkError -> {
                            // Only status and loading change here; errorCode and errorMessage keep
                            // whatever the previous result left.
                            _cardConnectState.value = _cardConnectState.value.copy(
                                status = UiState.Status.NetworkError,
                                isLoading = false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests a password for the current authId and cardId. Unlike cardConnect, it logs no
     * analytics and leaves the block timers alone.
     */
    fun passwordSend() {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            cardRepository.passwordSend(_authId.value, _cardId.value).collect { result ->
                withContext(dispatchersProvider.mainDispatcher) {
                    when (result) {
                        is ApiResult.Loading -> {
                            _passwordSendState.value = _passwordSendState.value.copy(
                                isLoading = true
                            )
                        }

                        is ApiResult.Success -> {
                            val passwordSend = result.data

                            _passwordSendState.value = _passwordSendState.value.copy(
                                status = PasswordSendUiState.Status.Success,
                                isLoading = false,
                                phone = passwordSend.phone,
                                errorMessage = ""
                            )
                        }

                        is ApiResult.ServiceError -> {
                            _passwordSendState.value = _passwordSendState.value.copy(
                                status = PasswordSendUiState.Status.ServiceError,
                                isLoading = false,
                                errorCode = result.errorCode,
                                errorMessage = result.message.toString()
                            )
                        }

                        is ApiResult.NetworkError -> {
                            _passwordSendState.value = _passwordSendState.value.copy(
                                status = PasswordSendUiState.Status.NetworkError,
                                isLoading = false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Converts the stored block end time into remaining seconds by integer division: a block
     * ending 90,500 ms from now gives 90. When the block is not in the future, the field keeps its
     * previous value.
     */
    fun checkBlockTime() {
        viewModelScope.launch(dispatchersProvider.mainDispatcher) {
            val now = System.currentTimeMillis()
            val block = dataStoreSource.readTimerBlockConnectPassword()
            if (block > now) {
                blockSeconds.intValue = ((block - now) / 1000).toInt()
            }
        }
    }

    fun checkConnectBlockTime() {
        viewModelScope.launch(dispatchersProvider.mainDispatcher) {
            val now = System.currentTimeMillis()
            // first() takes the current stored value from the flow and then ends collection.
            val block = dataStoreSource.readTimerBlockAuth().first()
            if (block > now) {
                connectBlockSeconds.intValue = ((block - now) / 1000).toInt()
            }
        }
    }

    /**
     * Adds one to the stored attempt count. Once that sum reaches 5 the stored count is used
     * unchanged; otherwise the incremented one is used. For example, stored 3 gives 4, and stored
     * 4 also gives 4 because 5 hits the limit. That value, or 0 when reset is true, is written as
     * the connect-password timer, and checkBlockTime then refreshes blockSeconds.
     */
    fun setBlockTime(reset: Boolean) {
        viewModelScope.launch(dispatchersProvider.mainDispatcher) {
            val attempts = dataStoreSource.readAttemptBlockConnectPassword() + 1

            val block = if (attempts >= 5) {
                // Attempt limit reached: keep the stored count.
                dataStoreSource.readAttemptBlockConnectPassword()
            } else {
                // Increase login attempts.
                dataStoreSource.readAttemptBlockConnectPassword() + 1
            }

            // The write runs on the IO dispatcher and finishes before checkBlockTime reads the
            // timer back.
            withContext(dispatchersProvider.ioDispatcher) {
                dataStoreSource.saveTimerBlockConnectPassword(if (reset) 0 else block)
            }
            checkBlockTime()
        }
    }

    /**
     * Asks the data store to record the auth block timer. The saved value is chosen inside
     * saveTimerBlockAuth, and checkConnectBlockTime reads it back.
     */
    fun setConnectBlockTime() {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            dataStoreSource.saveTimerBlockAuth()
        }
    }
}
