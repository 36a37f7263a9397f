/*
 * Turns raw field text into view-model state by storing a cleaned value and then recomputing the
 * flags that depend on it. Each branch reads the value back from its state holder after writing
 * it, so the flags follow what was stored rather than the raw input. An empty stored value leaves
 * every flag in its branch false.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.lifecycle.ViewModel
import sellatec.core.common.utils.isLuhnValid

/**
 * Text-change handler shared by the card password, card number and temporary password fields.
 * caseIndex picks the branch (0, 4, any other), and viewModel must be of the type that branch
 * casts to, or invoke throws ClassCastException.
 */
class AuthInputChangeHandler(
    val viewModel: ViewModel,
    val caseIndex: Int
) : (Any) -> Unit {
    override fun invoke(input: Any) {
        when (caseIndex) {
            0 -> {
                val authCardPasswordViewModel = viewModel as AuthCardPasswordViewModel
                val text = input as String
                val password = authCardPasswordViewModel.password
                val isPasswordVisible = authCardPasswordViewModel.isPasswordVisible
                // Spaces are removed anywhere in the entry, so "12 34" is stored as "1234".
                val cleanedPassword =
                    if (text.contains(
                            " "
                        )
                    ) text.replace(" ", "") else text
                password.value = cleanedPassword
                // Visibility is true only for a non-empty value shorter than 4 characters: "123"
                // gives true and "1234" false. The timer flag is then its opposite for any
                // non-empty value.
                isPasswordVisible.value =
                    password.value.isNotEmpty() && password.value.length < 4
                authCardPasswordViewModel.isBlockTimerActive.value =
                    password.value.isNotEmpty() && !isPasswordVisible.value
            }
            4 -> {
                val connectByCardNumberViewModel = viewModel as ConnectByCardNumberViewModel
                val text = input as String
                // The error result of this branch is written to isProcessing.
                val cardNumberError = connectByCardNumberViewModel.isProcessing
                val cardNumberState = connectByCardNumberViewModel.cardNumber
                // Raw input of 13 or more characters, counting non-digits, is ignored and the
                // previous number stays. Shorter input keeps only its digits, so "1234 5678" is
                // stored as "12345678".
                if (text.length < 13) {
                    cardNumberState.value = text.filter { it.isDigit() }
                }
                // Numbers starting with 263 or 215 are rejected
                cardNumberError.value = cardNumberState.value.isNotEmpty() && (cardNumberState.value.startsWith(
                    "263"
                ) || cardNumberState.value.startsWith("215") ||
                        cardNumberState.value.length < 12 || !cardNumberState.value.isLuhnValid())
                // Needs exactly 12 digits passing the Luhn check and no error, so a valid-length,
                // Luhn-valid number still fails here if it starts with 263 or 215.
                connectByCardNumberViewModel.isRegistered.value =
                    cardNumberState.value.length == 12 && cardNumberState.value.isLuhnValid() && !cardNumberError.value
            }
            else -> {
                val tempCardPasswordViewModel = viewModel as TempCardPasswordViewModel
                val text = input as String
                val password = tempCardPasswordViewModel.password
                val isBlocked = tempCardPasswordViewModel.isBlocked
                val cleanedPassword =
                    if (text.contains(
                            " "
                        )
                    ) text.replace(" ", "") else text
                password.value = cleanedPassword
                // Blocked when the value is non-empty and either shorter than 8 characters or has
                // no match of passwordPattern anywhere in it, because find looks for a match
                // anywhere and not across the whole string. "abc1234" is blocked for length alone,
                // whatever the pattern.
                isBlocked.value =
                    password.value.isNotEmpty() && (password.value.length < 8 || tempCardPasswordViewModel.passwordPattern.toRegex()
                        .find(
                            password.value
                        ) == null
                            )
                // Set only for a non-empty password that is not blocked.
                tempCardPasswordViewModel.isConnectBlocked.value =
                    password.value.isNotEmpty() && !isBlocked.value
            }
        }
    }
}
