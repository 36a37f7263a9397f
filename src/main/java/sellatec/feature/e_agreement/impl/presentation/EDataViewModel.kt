/*
 * Holds the state of the personal-data e-agreement flow as Compose MutableState fields that
 * callers read and write directly. Construction copies navigation arguments from the
 * SavedStateHandle. After that, each public request method starts one coroutine through launchIo,
 * which runs a single suspend loader on the IO dispatcher. Six per-step UI state objects carry
 * status, loading and error fields. The dismiss and on-success methods put a step's status back to
 * Idle. screenType holds the current step, and reverseAnimation holds the transition direction.
 */
package sellatec.feature.e_agreement.impl.presentation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.feature.e_agreement.api.domain.EAgreementRepository
import sellatec.feature.e_agreement.api.domain.models.Card
import javax.inject.Inject

/**
 * The personal-data e-agreement: its rules, signing it with an SMS code, or refusing it, which
 * deletes the loyalty account after its own SMS code.
 */
@HiltViewModel
class EDataViewModel @Inject constructor(
    val repository: EAgreementRepository,
    val dispatcherProvider: DispatchersProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The steps of the flow; screenType starts at NONE.
     */
    enum class ScreenType { NONE, START, CONFIRM_SMS, REFUSE_SMS, CONFIRM_SUCCESS, CONFIRM_ERROR, REFUSE, REFUSE_SUCCESS, REFUSE_ERROR }

    /**
     * Every step has its own immutable state class with a nested Status, so one step's status is a
     * distinct type from the same-named status of another. For example,
     * SessionUiState.Status.Success is a different object from ConfirmCodeUiState.Status.Success.
     * Changes go through copy, which keeps every field not named.
     */
    data class SessionUiState(
        val status: Status = Status.Idle,
        val isLoading: Boolean = false,
        val errorMessage: String = "",
        val errorCode: Int? = null,
        val authId: String = "",
    ) {
        /**
         * data object gives each status a single instance with equality and a readable toString.
         */
        sealed class Status {
            data object Idle : Status()
            data object Success : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
        }
    }

    data class ConfirmCodeUiState(
        val status: Status = Status.Idle,
        val isLoading: Boolean = false,
        val errorMessage: String = "",
        val errorCode: Int? = null,
    ) {
        sealed class Status {
            data object Idle : Status()
            data object Success : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
        }
    }

    data class ConfirmSmsUiState(
        val status: Status = Status.Idle,
        val isLoading: Boolean = false,
        val errorMessage: String = "",
        val errorCode: Int? = null,
        val isConfirmed: Boolean = false,
    ) {
        sealed class Status {
            data object Idle : Status()
            data object Success : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
        }
    }

    data class RefuseUiState(
        val status: Status = Status.Idle,
        val isLoading: Boolean = false,
        val errorMessage: String = "",
        val errorCode: Int? = null,
        val cards: List<Card> = emptyList(),
    ) {
        sealed class Status {
            data object Idle : Status()
            data object Success : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
        }
    }

    data class RefuseCodeUiState(
        val status: Status = Status.Idle,
        val isLoading: Boolean = false,
        val errorMessage: String = "",
        val errorCode: Int? = null,
        val isCodeSent: Boolean = false,
    ) {
        sealed class Status {
            data object Idle : Status()
            data object Success : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
        }
    }

    data class RefuseSmsUiState(
        val status: Status = Status.Idle,
        val isLoading: Boolean = false,
        val errorMessage: String = "",
        val errorCode: Int? = null,
        val isConfirmed: Boolean = false,
    ) {
        sealed class Status {
            data object Idle : Status()
            data object Success : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
        }
    }

    val screenType: MutableState<ScreenType> = mutableStateOf(ScreenType.NONE)
    val reverseAnimation: MutableState<Boolean> = mutableStateOf(false)
    val skippable: MutableState<Boolean> = mutableStateOf(true)
    val phone: MutableState<String> = mutableStateOf("")
    val url: MutableState<String> = mutableStateOf("")
    val authId: MutableState<String> = mutableStateOf("")
    val code: MutableState<String> = mutableStateOf("")
    /**
     * Backs timeLimit and is zero until something writes it.
     */
    val agreementCodeState: MutableIntState = mutableIntStateOf(0)
    val cardsState: MutableState<List<Card>> = mutableStateOf(emptyList())

    /**
     * One holder per step. Each write replaces the whole object, which is what lets Compose
     * observers see the change.
     */
    val sessionState: MutableState<SessionUiState> = mutableStateOf(SessionUiState())
    val confirmCodeState: MutableState<ConfirmCodeUiState> = mutableStateOf(ConfirmCodeUiState())
    val confirmSmsState: MutableState<ConfirmSmsUiState> = mutableStateOf(ConfirmSmsUiState())
    val refuseState: MutableState<RefuseUiState> = mutableStateOf(RefuseUiState())
    val refuseCodeState: MutableState<RefuseCodeUiState> = mutableStateOf(RefuseCodeUiState())
    val refuseSmsState: MutableState<RefuseSmsUiState> = mutableStateOf(RefuseSmsUiState())

    /** Seconds the SMS code lives; the resend timer counts them down. */
    val timeLimit: Int get() = agreementCodeState.intValue

    /**
     * init sits after the property declarations, so every MutableState above already exists when
     * the argument helpers run. Placing it above them would let the helpers reach uninitialized
     * fields.
     */
    init {
        applyPhoneArg(savedStateHandle)
        applyUrlArg(savedStateHandle)
        applyStartArgs(savedStateHandle)
    }

    /** A step back plays the transitions backwards. */
    fun setLoading(back: Boolean) {
        // Only stores the direction flag; no loading field of any state is changed here.
        reverseAnimation.value = back
    }

    fun setSessionActive(active: Boolean) {
        // copy keeps status, errorMessage, errorCode and authId, so toggling isLoading leaves an
        // earlier result in place.
        sessionState.value = sessionState.value.copy(isLoading = active)
    }

    /**
     * Each of these calls returns Unit at once; the loader runs later inside viewModelScope.
     */
    fun confirmAgreement() = launchIo { loadAgreementSession() }

    fun refuseAgreement() = launchIo { loadRefuseCards() }

    fun sendSmsCode() = launchIo { loadAgreementCode() }

    fun confirmCode() = launchIo { confirmAccount() }

    /** The agreement's SMS code again. */
    fun requestCode() = launchIo { loadAgreementCode() }

    /** The revoke code again. */
    fun resendCode() = launchIo { sendRefuseCode() }

    /**
     * Runs the same sendRefuseCode as resendCode, so first send and resend share one path.
     */
    fun requestRefuseCode() = launchIo { sendRefuseCode() }

    fun onCodeChanged(newCode: String) {
        code.value = newCode
    }

    /**
     * Same effect as onSessionSuccess: status goes back to Idle and isLoading to false, while
     * errorMessage, errorCode and authId are kept.
     */
    fun dismissSession() = onSessionSuccess()

    fun onSessionSuccess() {
        sessionState.value = sessionState.value.copy(status = SessionUiState.Status.Idle, isLoading = false)
    }

    fun dismissRefuse() = onRefuseSuccess()

    fun onRefuseSuccess() {
        refuseState.value = refuseState.value.copy(status = RefuseUiState.Status.Idle, isLoading = false)
    }

    fun dismissRefuseCode() = onRefuseCodeSuccess()

    fun onRefuseCodeSuccess() {
        refuseCodeState.value = refuseCodeState.value.copy(status = RefuseCodeUiState.Status.Idle, isLoading = false)
    }

    /**
     * Resets only the refuse-code step; the session and refuse states stay untouched.
     */
    fun onSuccess() = onRefuseCodeSuccess()

    fun onNavigateNext() {
        // Unlike the on-success resets, this leaves isLoading as it is.
        confirmSmsState.value = confirmSmsState.value.copy(status = ConfirmSmsUiState.Status.Idle)
    }

    fun resetRefuseSmsStatus() {
        refuseSmsState.value = refuseSmsState.value.copy(status = RefuseSmsUiState.Status.Idle)
    }

    /**
     * The block gets the view model as its receiver. viewModelScope cancels it when the view model
     * is cleared, and launchIo returns without waiting for it.
     */
    private fun launchIo(block: suspend EDataViewModel.() -> Unit) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) { block() }
    }
}
