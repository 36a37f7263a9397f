/*
 * Immutable screen state for the password change flow: the current step, the three text fields and
 * the request status. New-password validity is derived again on every read.
 */
package sellatec.feature.change.password.card.impl.presentation

internal data class UiData(
    val step: Step,
    val oldPassword: String,
    val newPassword: String,
    val newPasswordConfirm: String,
    val changePasswordState: ChangePasswordState
) {
    // New password: 8..16 chars, has a digit, a lowercase and an uppercase letter, differs from the old one
    val isNewPasswordValid: Boolean
        get() {
            val length = newPassword.length
            val isLengthValid = length in 8..16
            val hasDigit = newPassword.contains(Regex("[0-9]"))
            val hasLowercase = newPassword.contains(Regex("[a-z]"))
            val hasUppercase = newPassword.contains(Regex("[A-Z]"))
            // The comparison is case-sensitive, so "Abcdef12" counts as different from an old
            // "abcdef12".
            val notSameAsOld = newPassword != oldPassword

            // "Abcdefg1" passes, and "abcdefg1" fails for lacking an uppercase letter; the
            // patterns accept only ASCII letters and digits.
            return isLengthValid && hasDigit && hasLowercase && hasUppercase && notSameAsOld
        }

    sealed class Step {
        data object EnterOldPassword : Step()
        data object EnterNewPassword : Step()
    }

    sealed class ChangePasswordState {
        data object NetworkError : ChangePasswordState()
        data object Loading : ChangePasswordState()
        data class Error(val message: String) : ChangePasswordState()
        data object Success : ChangePasswordState()
        data object Idle : ChangePasswordState()
    }
}
