/*
 * Holds the state of the account deletion screens as Compose MutableState fields and starts the
 * flow steps in coroutines on the IO dispatcher. Setup and card loading run once from init, the
 * SMS code send runs from onDeleteAccountClick and the deletion runs from confirmCode, and each
 * step is handed this view model so it can reach the shared states. The UI clears shown statuses
 * through the handled and success callbacks, which set a status back to Idle and keep the other
 * fields.
 */
package sellatec.feature.account_deletion.impl.presentation

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.feature.account_deletion.api.domain.AccountDeletionRepository
import sellatec.feature.account_deletion.api.domain.models.DeletionCard
import sellatec.feature.app_events.api.AppEventsDataSource
import javax.inject.Inject

/**
 * Deleting the loyalty account: the cards that go with it, a revoke code by SMS, then the
 * deletion itself with that code.
 */
@HiltViewModel
class AccountDeletionViewModel @Inject constructor(
    @JvmField val repository: AccountDeletionRepository,
    @JvmField val analytics: AppEventsDataSource,
    @JvmField val dispatcherProvider: DispatchersProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The screen type starts as NONE until a flow step sets another.
     */
    enum class ScreenType { NONE, CARDS_LOADING, CARDS_ERROR, CARDS, SMS, DELETION, DELETION_ERROR }

    /**
     * Each of the three UI states pairs a Status with loading, error and result fields; a shown
     * status is cleared by copying with Status.Idle, not by rebuilding the whole state.
     */
    data class DeletionCardUiState(
        val status: Status = Status.Idle,
        val isLoading: Boolean = false,
        val errorCode: Int? = null,
        val errorMessage: String = "",
        val cards: List<DeletionCard> = emptyList(),
    ) {
        sealed class Status {
            data object Idle : Status()
            data object Success : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
        }
    }

    data class CodeUiState(
        val status: Status = Status.Idle,
        val isLoading: Boolean = false,
        val errorCode: Int? = null,
        val errorMessage: String = "",
        val isSuccess: Boolean = false,
    ) {
        sealed class Status {
            data object Idle : Status()
            data object Success : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
        }
    }

    data class DeletionUiState(
        val status: Status = Status.Idle,
        val isLoading: Boolean = false,
        val errorCode: Int? = null,
        val errorMessage: String = "",
        val isSuccess: Boolean = false,
    ) {
        sealed class Status {
            data object Idle : Status()
            data object Success : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
        }
    }

    /**
     * These states are public MutableState fields, so Compose recomposes when they change and the
     * flow objects, which are given this view model, can reach them.
     */
    @JvmField
    val screenType: MutableState<ScreenType> = mutableStateOf(ScreenType.NONE)
    val phone: MutableState<String> = mutableStateOf("")
    val code: MutableState<String> = mutableStateOf("")
    val cardsList: MutableState<List<DeletionCard>> = mutableStateOf(emptyList())
    val cardsState: MutableState<DeletionCardUiState> = mutableStateOf(DeletionCardUiState())
    val codeState: MutableState<CodeUiState> = mutableStateOf(CodeUiState())
    val deletionState: MutableState<DeletionUiState> = mutableStateOf(DeletionUiState())
    val isForwardTransition: MutableState<Boolean> = mutableStateOf(true)

    init {
        // Both steps run in one coroutine: CardsFlowJob's run is called only after the run of the
        // setup from savedStateHandle returns.
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            AccountDeletionViewModelInit(this@AccountDeletionViewModel, savedStateHandle).run()
            CardsFlowJob(this@AccountDeletionViewModel).run()
        }
    }

    /** Going back plays the transitions backwards; a new step forwards. */
    fun setLoading(isBack: Boolean) {
        isForwardTransition.value = !isBack
    }

    fun onDeleteAccountClick(view: View) {
        // Haptic feedback plays on every tap, even when the send is skipped because one is already
        // loading.
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        if (!codeState.value.isLoading) viewModelScope.launch(dispatcherProvider.ioDispatcher) { CodeSendFlowJob(this@AccountDeletionViewModel).run() }
    }

    fun confirmCode() {
        // Each call launches its own deletion flow coroutine.
        viewModelScope.launch(dispatcherProvider.ioDispatcher) { AccountDeletionFlowJob(this@AccountDeletionViewModel).run() }
    }

    /** A shown deletion result is cleared, and so is the typed code. */
    fun resetState() {
        deletionState.value = DeletionUiState()
        code.value = ""
    }

    /**
     * Both error callbacks do the same thing: only the card and code statuses go back to Idle.
     * deletionState is left as it is, and resetState clears it.
     */
    fun errorNetworkHandled() = clearStatuses()

    fun errorServiceHandled() = clearStatuses()

    /**
     * Only the status changes; the loaded cards and the error fields stay.
     */
    fun onCardSuccess() {
        cardsState.value = cardsState.value.copy(status = DeletionCardUiState.Status.Idle)
    }

    fun onCodeSuccess() {
        codeState.value = codeState.value.copy(status = CodeUiState.Status.Idle)
    }

    private fun clearStatuses() {
        cardsState.value = cardsState.value.copy(status = DeletionCardUiState.Status.Idle)
        codeState.value = codeState.value.copy(status = CodeUiState.Status.Idle)
    }
}
