/*
 * Holds the Compose state for donating points to charity. Two coroutines are started at creation:
 * one loads the links, and the other loads the cards and then checks auth. The public actions
 * change flags directly or launch repository work on the IO dispatcher.
 */
package sellatec.feature.charity.impl.presentation

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.links.api.domain.LinksRepository
import sellatec.feature.charity.api.domain.CharityRepository
import sellatec.feature.charity.api.domain.models.CardCharity
import sellatec.feature.charity.api.domain.models.ErrorPointsType

/**
 * Donation of a card's points to the charity fund: the amount, the SMS confirmation and the result.
 */
@HiltViewModel
class CharityViewModel @Inject constructor(
    val repository: CharityRepository,
    val linksRepository: LinksRepository,
    val dispatchers: DispatchersProvider,
) : ViewModel() {

    /**
     * Starts at NONE. The back handler below only moves SMS back to DONATION.
     */
    enum class ScreenType { NONE, NOT_AUTH, DONATION, SMS, COMPLETE }

    /**
     * State of the send request. Donation shows popups from status and the Loader from isLoading.
     */
    data class UiState(
        val status: Status = Status.Idle,
        val isLoading: Boolean = false,
        val code: String = "",
        val errorMessage: String = "",
        val errorCode: Int = 0,
    ) {
        sealed class Status {
            data object Idle : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
            data object Success : Status()
        }
    }

    /**
     * The SMS step keeps its own state, so an SMS error leaves the send state untouched.
     */
    data class SmsUiState(
        val status: Status = Status.Idle,
        val isLoading: Boolean = false,
        val errorMessage: String = "",
    ) {
        sealed class Status {
            data object Idle : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
            data object Success : Status()
        }
    }

    val screenType = mutableStateOf(ScreenType.NONE)
    /**
     * onSubmit sets this to true, and going back from SMS sets it to false.
     */
    val isForward = mutableStateOf(true)
    val loading = mutableStateOf(false)
    val sendState = mutableStateOf(UiState())
    /**
     * This is the same object as sendState, exposed read-only, so writes to sendState show through
     * it.
     */
    val uiState: State<UiState> = sendState
    val smsState = mutableStateOf(SmsUiState())
    val smsCode = mutableStateOf("")
    /**
     * Donation enables the card tap only when this is above 1.
     */
    val cardCount = mutableIntStateOf(0)
    val cardList = mutableStateOf<List<CardCharity>>(emptyList())
    val selectedCard = mutableStateOf<CardCharity?>(null)
    val charityWebLink = mutableStateOf("")
    val charityRulesLink = mutableStateOf("")
    val points = mutableStateOf("")
    val isPointsError = mutableStateOf(false)
    val isDonateEnabled = mutableStateOf(false)
    /**
     * In Donation, ZERO selects the no_less_value_error text, and every other value selects
     * not_enough_points_error.
     */
    val errorType = mutableStateOf(ErrorPointsType.NONE)
    /**
     * onPointsClick sets this flag, and Donation clears it only after the sheet's hide animation
     * ends.
     */
    val isSheetVisible = mutableStateOf(false)

    /**
     * The separate launches let links load alongside the cards. checkAuthState runs only after
     * getCardListFromDb returns.
     */
    init {
        viewModelScope.launch(dispatchers.ioDispatcher) { getLinksFromDb() }
        viewModelScope.launch(dispatchers.ioDispatcher) {
            getCardListFromDb()
            checkAuthState()
        }
    }

    /**
     * Back from the SMS step returns to the amount; from the result it finishes the flow.
     */
    fun handleDialogOnBackAction(navigateBack: () -> Unit, navigateComplete: () -> Unit) {
        when (screenType.value) {
            ScreenType.SMS -> {
                // The flag is cleared before the screen changes back to DONATION.
                isForward.value = false
                screenType.value = ScreenType.DONATION
            }
            ScreenType.COMPLETE -> navigateComplete()
            else -> navigateBack()
        }
    }

    /**
     * Resetting to the default UiState makes the status Idle, so Donation's error popup disappears
     * and isLoading becomes false.
     */
    fun retry() {
        sendState.value = UiState()
    }

    fun onPointsClick() {
        isSheetVisible.value = true
    }

    /**
     * Each call builds a new CharityActions and passes it the typed text.
     */
    fun onValueChange(value: String) = CharityActions(this)(value)

    fun onSubmit() {
        // The flag is set on the caller's thread before the request is launched.
        isForward.value = true
        viewModelScope.launch(dispatchers.ioDispatcher) { sendPointsToCharity() }
    }

    fun resetSmsState() {
        smsState.value = SmsUiState()
    }

    fun confirmSmsCode() {
        viewModelScope.launch(dispatchers.ioDispatcher) { confirmSmsToCharity() }
    }

    /**
     * Resending runs the same request as onSubmit but leaves isForward unchanged.
     */
    fun resentCode() {
        viewModelScope.launch(dispatchers.ioDispatcher) { sendPointsToCharity() }
    }
}
