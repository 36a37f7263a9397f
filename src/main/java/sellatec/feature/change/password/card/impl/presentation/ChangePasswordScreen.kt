/*
 * Draws the two-step password change flow from the state held by ChangePasswordViewModel. The
 * first step collects the old password, and the second collects the new password and its
 * confirmation. Field edits go through PasswordFieldUpdater, and button presses go to the view
 * model. An error from the save request shows a popup whose dismissal resets the request state,
 * and a Success state navigates back. The screen only reads state and forwards events, while every
 * transition happens in the view model.
 */
package sellatec.feature.change.password.card.impl.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.errors.ErrorPopup
import sellatec.core.common.presentation.toolbar.ToolbarTitleOnly
import ru.telnotro.lukoilmobileapp.R

@Composable
fun ChangePasswordScreen(
    navigationBack: () -> Unit,
    model: ChangePasswordViewModel = hiltViewModel(),
) {
    // model.state is a Compose State, so reading state.value below subscribes this composable to
    // every change; remember only keeps the same reference across recompositions.
    val state = remember { model.state }

    // The effect is keyed on the request state, so it reruns on each transition and navigates back
    // only once that state becomes Success.
    LaunchedEffect(state.value.changePasswordState) {
        if (state.value.changePasswordState is UiData.ChangePasswordState.Success) {
            navigationBack()
        }
    }

    // The popups are composed before the Column and apply to either step; dismissing one calls
    // clearError, which sets Idle so the popup is no longer composed.
    when (state.value.changePasswordState) {
        is UiData.ChangePasswordState.Error -> {
            ErrorPopup(
                message = (state.value.changePasswordState as UiData.ChangePasswordState.Error).message,
                onClick = { model.clearError() }
            )
        }

        UiData.ChangePasswordState.NetworkError -> {
            ErrorPopup(
                message = stringResource(R.string.network_error_title),
                onClick = { model.clearError() }
            )
        }

        else -> {}
    }

    Column(
        Modifier
            .fillMaxSize()
    ) {
        ToolbarTitleOnly(
            title = stringResource(R.string.change_password_titles_toolbar),
            onNavigationIconClick = navigationBack
        )

        when (state.value.step) {
            UiData.Step.EnterOldPassword -> {
                OldPasswordScreen(
                    password = state.value.oldPassword,
                    isError = state.value.oldPassword.let {
                        // The error shows only after typing starts: "" gives no error but leaves
                        // Next disabled, "abc" gives an error with Next disabled, and "abcd"
                        // enables Next.
                        it.isNotEmpty() && it.length < 4
                    },
                    isNextEnabled = state.value.oldPassword.length >= 4,
                    onChangePassword = PasswordFieldUpdater(0, model),
                    onClickNextButton = { model.goToNewPasswordStep() }
                )
            }

            UiData.Step.EnterNewPassword -> {
                // Save needs isNewPasswordValid and an exact match with the confirmation, and
                // isLoading reflects a request in flight; the confirmation error shows whenever
                // the new password is non-empty and the two differ, even while the confirmation is
                // still empty.
                NewPasswordScreen(
                    password = state.value.newPassword,
                    isPasswordValid = state.value.newPassword.isNotEmpty(),
                    isPasswordError = state.value.newPassword.isNotEmpty() && !state.value.isNewPasswordValid,
                    hasUpper = state.value.newPassword.let {
                        it.length in 8..16
                    },
                    hasLower = state.value.newPassword.contains(
                        "[0-9]".toRegex()
                    ),
                    hasDigit = state.value.newPassword.contains(
                        "[A-Z]".toRegex()
                    ),
                    hasSpecial = state.value.newPassword.contains(
                        "[a-z]".toRegex()
                    ),
                    hasNoSpaces = state.value.newPassword != state.value.oldPassword,
                    confirmPassword = state.value.newPasswordConfirm,
                    isConfirmError = state.value.newPassword.isNotEmpty() && state.value.newPasswordConfirm != state.value.newPassword,
                    isSaveEnabled = state.value.isNewPasswordValid && state.value.newPasswordConfirm == state.value.newPassword,
                    isLoading = state.value.changePasswordState is UiData.ChangePasswordState.Loading,
                    onChangePassword = PasswordFieldUpdater(1, model),
                    onChangeConfirmPassword = PasswordFieldUpdater(2, model),
                    onClickSaveButton = { model.changePassword() }
                )
            }
        }
    }
}
