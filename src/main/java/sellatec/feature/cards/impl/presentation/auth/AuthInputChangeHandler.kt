package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.lifecycle.ViewModel
import sellatec.core.common.utils.isLuhnValid
import sellatec.feature.cards.impl.data.ResponseMapper

/**
 * One callable shared by several screens. caseIndex picks the branch, and viewModel must be of the
 * type that branch casts to, or invoke throws ClassCastException.
 */
class AuthInputChangeHandler(
    val viewModel: ViewModel,
    val caseIndex: Int
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (caseIndex) {
            0 -> {
                val authCardPasswordViewModel = viewModel as AuthCardPasswordViewModel
                val p1 = p1 as String
                val password = authCardPasswordViewModel.password
                val isPasswordVisible = authCardPasswordViewModel.isPasswordVisible
                // Spaces are stripped before the value is stored, so "12 34" is kept as "1234".
                val cleanedPassword =
                    if (p1.contains(
                            " "
                        )
                    ) p1.replace(" ", "") else p1
                password.value = cleanedPassword
                // True only for a non-empty password shorter than 4 characters, such as "123". The
                // next assignment reads this freshly written value, so the two must stay in this
                // order.
                isPasswordVisible.value =
                    password.value.isNotEmpty() && password.value.length < 4
                authCardPasswordViewModel.isBlockTimerActive.value =
                    password.value.isNotEmpty() && !isPasswordVisible.value
                Unit
            }
            1 -> {
                val authSmsViewModel = viewModel as AuthSmsViewModel
                AuthSmsDisposableEffect(authSmsViewModel)
            }
            2 -> {
                val cardSmsViewModel = viewModel as CardSmsViewModel
                CardSmsDisposableEffect(cardSmsViewModel)
            }
            3 -> {
                val cardsLimitViewModel = viewModel as CardsLimitViewModel
                val p1 = p1 as LazyListScope
                // The list is read once per call. Item keys are produced by ResponseMapper(16),
                // and the view model is passed to every row.
                val cardsList = cardsLimitViewModel.cardsReadOnly.value
                p1.items(
                    items = cardsList,
                    key = ResponseMapper(16),
                    itemContent = { card ->
                        CardsLimitItemContent(
                            card,
                            cardsLimitViewModel
                        )
                    }
                )
                Unit
            }
            4 -> {
                val connectByCardNumberViewModel = viewModel as ConnectByCardNumberViewModel
                val p1 = p1 as String
                val cardNumberError = connectByCardNumberViewModel.isProcessing
                val cardNumberState = connectByCardNumberViewModel.cardNumberState
                // Input of 13 or more characters is ignored and the previous value is kept.
                // Shorter input keeps only its digits, so "1234-5678" becomes "12345678".
                if (p1.length < 13) {
                    cardNumberState.value = p1.filter { it.isDigit() }
                }
                // Numbers starting with 263 or 215 are rejected
                cardNumberError.value = cardNumberState.value.isNotEmpty() && (cardNumberState.value.startsWith(
                    "263"
                ) || cardNumberState.value.startsWith("215") ||
                        cardNumberState.value.length < 12 || !isLuhnValid(
                    cardNumberState.value
                ))
                // True only for exactly 12 digits that pass the Luhn check and are not flagged
                // above. An empty value leaves both flags false.
                connectByCardNumberViewModel.isRegistered.value =
                    cardNumberState.value.length == 12 && isLuhnValid(
                        cardNumberState.value
                    ) && !cardNumberError.value
                Unit
            }
            else -> {
                val tempCardPasswordViewModel = viewModel as TempCardPasswordViewModel
                val p1 = p1 as String
                val password = tempCardPasswordViewModel.password
                val isBlocked = tempCardPasswordViewModel.isBlocked
                val cleanedPassword =
                    if (p1.contains(
                            " "
                        )
                    ) p1.replace(" ", "") else p1
                password.value = cleanedPassword
                // Set for a non-empty password shorter than 8 characters, or one with no match of
                // passwordPattern anywhere in it (find, not a full match). Empty input clears it.
                isBlocked.value =
                    password.value.isNotEmpty() && (password.value.length < 8 || tempCardPasswordViewModel.passwordPattern.toRegex()
                        .find(
                            password.value
                        ) == null
                            )
                // Derived from isBlocked as just written, so it must stay after that assignment.
                tempCardPasswordViewModel.isConnectBlocked.value =
                    password.value.isNotEmpty() && !isBlocked.value
                Unit
            }
        }
    }
}
