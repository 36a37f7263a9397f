/*
 * Holds the password change form as one immutable UiData value, which every edit replaces with a
 * copy so that Compose observers recompose. The screen writes fields through onTextChanged and
 * moves to the new password step with goToNewPasswordStep. It then calls changePassword, which
 * collects the repository flow and turns each ApiResult into a request state. An analytics event
 * is emitted when the view model is created, and a PasswordChangedEvent is emitted on success.
 */
package sellatec.feature.change.password.card.impl.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.PasswordChangedEvent
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.settingsStep4
import sellatec.feature.change.password.card.api.domain.ChangePasswordCardRepository

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val changePasswordCardRepository: ChangePasswordCardRepository,
    private val appEventsDataSource: AppEventsDataSource,
) : ViewModel() {

    private val _state = mutableStateOf(
        UiData(
            step = UiData.Step.EnterOldPassword,
            oldPassword = "", newPassword = "", newPasswordConfirm = "",
            changePasswordState = UiData.ChangePasswordState.Idle
        )
    )
    internal val state: State<UiData> = _state
    /**
     * Returns the same backing object as state, so writes through it bypass the methods below and
     * reach the screen directly.
     */
    internal val stateHolder: MutableState<UiData> get() = _state

    init {
        appEventsDataSource.emitEvent(LogAnalyticsEvent(settingsStep4.value))
    }

    /**
     * Only the field named by tag changes, and the step and request state are kept; for example,
     * typing in NewPasswordConfirm leaves newPassword as it was.
     */
    fun onTextChanged(tag: ChangePasswordUiEditTextTags, text: String) {
        _state.value = when (tag) {
            ChangePasswordUiEditTextTags.NewPassword -> _state.value.copy(newPassword = text)
            ChangePasswordUiEditTextTags.OldPassword -> _state.value.copy(oldPassword = text)
            ChangePasswordUiEditTextTags.NewPasswordConfirm -> _state.value.copy(
                newPasswordConfirm = text
            )
        }
    }

    fun clearError() {
        _state.value = _state.value.copy(changePasswordState = UiData.ChangePasswordState.Idle)
    }

    /**
     * The only way back to the first step is the ServiceError branch in changePassword.
     */
    fun goToNewPasswordStep() {
        _state.value = _state.value.copy(step = UiData.Step.EnterNewPassword)
    }

    fun changePassword() {
        viewModelScope.launch {
            // Passwords are read when the call starts, with the old password first and then the
            // new one.
            changePasswordCardRepository.changePassword(_state.value.oldPassword, _state.value.newPassword).collect {
                // Each emission is applied on the main dispatcher, and each branch copies the
                // current _state.value, so field edits made while the request runs are kept.
                withContext(Dispatchers.Main) {
                    _state.value = when (it) {
                        is ApiResult.Loading -> _state.value.copy(
                            changePasswordState = UiData.ChangePasswordState.Loading
                        )

                        is ApiResult.NetworkError -> _state.value.copy(
                            changePasswordState = UiData.ChangePasswordState.NetworkError
                        )

                        is ApiResult.ServiceError -> _state.value.copy(
                            // Error code 11 sends the user back to the old password step
                            step = when (it.errorCode) {
                                // Any other code leaves the user on the current step, with the
                                // service message shown in the popup.
                                11 -> UiData.Step.EnterOldPassword
                                else -> _state.value.step
                            },
                            changePasswordState = UiData.ChangePasswordState.Error(
                                message = it.errorMessage
                            )
                        )

                        is ApiResult.Success -> {
                            // This event is emitted before Success is stored, once for each
                            // Success item the flow sends.
                            appEventsDataSource.emitEvent(PasswordChangedEvent)
                            _state.value.copy(
                                changePasswordState = UiData.ChangePasswordState.Success
                            )
                        }
                    }
                }
            }
        }
    }

}
