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
    // remember keeps the same State object across recompositions; reading state.value below still
    // triggers recomposition on each change.
    val state = remember { model.state }

    // Keyed on changePasswordState, so navigation back runs once per transition into Success, not
    // on every recomposition.
    LaunchedEffect(state.value.changePasswordState) {
        if (state.value.changePasswordState is UiData.ChangePasswordState.Success) {
            navigationBack()
        }
    }

    // Error popups draw over the form, and dismissing either one resets the state to Idle while
    // the entered text and step stay as they are.
    when (state.value.changePasswordState) {
        is UiData.ChangePasswordState.Error -> {
            ErrorPopup(
                title = (state.value.changePasswordState as UiData.ChangePasswordState.Error).message,
                onClick = { model.clearError() }
            )
        }

        UiData.ChangePasswordState.NetworkError -> {
            ErrorPopup(
                title = stringResource(R.string.network_error_title),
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
            onBackClick = navigationBack
        )

        when (state.value.step) {
            UiData.Step.EnterOldPassword -> {
                // The Next button enables at 4 or more characters.
                OldPasswordScreen(
                    oldPassword = state.value.oldPassword,
                    oldPasswordMinCharError = state.value.oldPassword.let {
                        // The length hint appears only after typing starts: "abc" shows it, while
                        // an empty field does not.
                        it.isNotEmpty() && it.length < 4
                    },
                    oldPasswordNextButtonEnable = state.value.oldPassword.length >= 4,
                    onTextChanged = { model.onTextChanged(ChangePasswordUiEditTextTags.OldPassword, it) },
                    oldPasswordNextButtonClick = { model.goToNewPasswordStep() }
                )
            }

            UiData.Step.EnterNewPassword -> {
                // Each rule flag below is true when its rule holds, and the confirm mismatch shows
                // only once a new password has been typed.
                NewPasswordScreen(
                    newPassword = state.value.newPassword,
                    showPasswordFieldError = state.value.newPassword.isNotEmpty(),
                    newPasswordError = state.value.newPassword.isNotEmpty() && !state.value.isNewPasswordValid(),
                    newPasswordMinCharError = state.value.newPassword.let {
                        // The range is inclusive: lengths 8 and 16 give true, while 7 and 17 give
                        // false.
                        it.length in 8..16
                    },
                    newPasswordNumberError = state.value.newPassword.contains(
                        other = "[0-9]".toRegex()
                    ),
                    newPasswordSmallCharError = state.value.newPassword.contains(
                        other = "[a-z]".toRegex()
                    ),
                    newPasswordBigCharError = state.value.newPassword.contains(
                        other = "[A-Z]".toRegex()
                    ),
                    newPasswordOldPassError = state.value.newPassword != state.value.oldPassword,
                    newPasswordConfirm = state.value.newPasswordConfirm,
                    newPasswordConfirmFieldError = state.value.newPassword.isNotEmpty() && state.value.newPasswordConfirm != state.value.newPassword,
                    newPasswordConfirmError = state.value.isNewPasswordValid() && state.value.newPasswordConfirm == state.value.newPassword,
                    isLoading = state.value.changePasswordState is UiData.ChangePasswordState.Loading,
                    onTextChanged = { model.onTextChanged(ChangePasswordUiEditTextTags.NewPassword, it) },
                    onTextConfirmChanged = { model.onTextChanged(ChangePasswordUiEditTextTags.NewPasswordConfirm, it) },
                    newPasswordNextButtonClick = { model.changePassword() }
                )
            }
        }
    }
}
