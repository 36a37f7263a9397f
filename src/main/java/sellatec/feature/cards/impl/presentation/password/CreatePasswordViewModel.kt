/*
 * Holds the password form state for the screen in Compose State. The screen reads it through
 * uiState, while PasswordInputHandler and ChangePasswordLambda replace it through mutableUiState.
 * isLoading starts true and becomes false once checkNavigationEvent emits; that flow is collected
 * on the IO dispatcher, with each write switched to the main dispatcher. cardType is read once
 * from the saved navigation arguments and decides which analytics event a successful change logs.
 */
package sellatec.feature.cards.impl.presentation.password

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
import sellatec.core.common.domain.models.findCardType
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.change.password.card.api.domain.ChangePasswordCardRepository

@HiltViewModel
internal class CreatePasswordViewModel @Inject constructor(
    val changePasswordRepository: ChangePasswordCardRepository,
    val appEventsDataSource: AppEventsDataSource,
    val dispatchersProvider: DispatchersProvider,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    data class UiData(
        val newPassword: String,
        val newPasswordConfirm: String,
        val changePasswordState: ChangePasswordState
    ) {
        // 8..16 characters with a digit, a lowercase and an uppercase letter, and not equal to the given value
        fun isValidNewPassword(newPasswordConfirm: String): Boolean {
            // Each contains call matches anywhere in the text. For example, "Abcdef12" has length
            // 8, contains 1, b and A, so it is valid unless the argument also equals "Abcdef12".
            // "abcdef12" fails because it has no uppercase letter.
            return newPassword.length in 8..16 &&
                    newPassword.contains("[0-9]".toRegex()) &&
                    newPassword.contains("[a-z]".toRegex()) &&
                    newPassword.contains("[A-Z]".toRegex()) &&
                    newPassword != newPasswordConfirm
        }

        /**
         * True for any non-empty text, even text that fails isValidNewPassword.
         */
        fun hasNewPassword() = newPassword.isNotEmpty()

        /**
         * Idle is only the initial value. The other states are set by ChangePasswordLambda from
         * the matching ApiResult, and Error carries the service's message.
         */
        sealed class ChangePasswordState {
            data object Idle : ChangePasswordState()
            data object Loading : ChangePasswordState()
            data class Error(val message: String) : ChangePasswordState()
            data object Success : ChangePasswordState()
            data object NetworkError : ChangePasswordState()
        }
    }

    /**
     * Starts with both fields empty and no request made.
     */
    internal val mutableUiState = mutableStateOf(
        UiData(
            newPassword = "",
            newPasswordConfirm = "",
            changePasswordState = UiData.ChangePasswordState.Idle
        )
    )
    val uiState: State<UiData> = mutableUiState

    /**
     * True from creation until the first navigation event arrives.
     */
    private val mutableIsLoading = mutableStateOf(true)
    val isLoading: State<Boolean> = mutableIsLoading

    /**
     * Null if the argument is missing, because of the safe call.
     */
    internal val cardType = savedStateHandle.get<String>(CARD_TYPE)?.findCardType()

    init {
        // Runs for the view model's lifetime. Every emission sets isLoading to false, not just the
        // first.
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            changePasswordRepository.checkNavigationEvent()
                .collect {
                    withContext(dispatchersProvider.mainDispatcher) {
                        mutableIsLoading.value = false
                    }
                }
        }
    }
}
