/*
 * Lists the three password fields that onTextChanged can update.
 */
package sellatec.feature.change.password.card.impl.presentation

enum class ChangePasswordUiEditTextTags {
    NewPassword, OldPassword, NewPasswordConfirm
}
