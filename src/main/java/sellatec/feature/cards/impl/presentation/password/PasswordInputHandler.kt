/*
 * Text-change callback that removes spaces and keeps at most 16 characters. It then stores the
 * result in either the new password or the confirmation field, chosen by mode.
 */
package sellatec.feature.cards.impl.presentation.password

internal class PasswordInputHandler(
    private val viewModel: CreatePasswordViewModel,
    private val mode: Int // 0 для newPassword, иначе newPasswordConfirm
) : (String) -> Unit {
    override fun invoke(text: String) {
        when (mode) {
            // Spaces are removed before the cut. For example, a 17-character input with one space
            // becomes 16 characters. A 20-character input without spaces keeps its first 16,
            // matching the upper length bound in isValidNewPassword.
            0 -> viewModel.mutableUiState.value = viewModel.uiState.value.copy(
                newPassword = text.replace(" ", "").take(16)
            )

            else -> viewModel.mutableUiState.value = viewModel.uiState.value.copy(
                newPasswordConfirm = text.replace(" ", "").take(16)
            )
        }
    }
}
