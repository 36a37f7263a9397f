/*
 * Classifies each edit of the email field against the address in uiState and stores the text, its
 * validation and the next-button flag in the view model's mutable state.
 */
package sellatec.feature.settings.impl.presentation.change_email

import sellatec.core.common.utils.isValidEmail

internal class EmailInputChangeHandler(
    private val viewModel: ChangeEmailViewModel,
) : (String) -> Unit {
    override fun invoke(text: String) {
        val currentEmail = viewModel.uiState.value.currentEmail
        // Example: a valid address equal to currentEmail gives AlreadyUse, an empty string gives
        // Empty, and other invalid text gives NotValid.
        val emailValidation =
            if (isValidEmail(text)) {
                if (text == currentEmail) {
                    ChangeEmailViewModel.UiData.EmailValidation.AlreadyUse
                } else {
                    ChangeEmailViewModel.UiData.EmailValidation.Valid
                }
            } else {
                if (text.isEmpty()) {
                    ChangeEmailViewModel.UiData.EmailValidation.Empty
                } else {
                    ChangeEmailViewModel.UiData.EmailValidation.NotValid
                }
            }

        // Next is enabled only for Valid, so retyping the current address keeps it disabled.
        viewModel.mutableUiState.value =
            viewModel.mutableUiState.value.copy(
                email = text,
                emailValidation = emailValidation,
                nextButtonEnabled = emailValidation is ChangeEmailViewModel.UiData.EmailValidation.Valid,
            )
    }
}
