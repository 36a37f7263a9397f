/*
 * Handles text typed on the change-phone-number screen, and kind picks the path. With kind 0 the
 * text is treated as a phone number, and any other kind passes it unchanged to the view model's
 * code handler. For phone input, non-digits are stripped and the result is checked together with
 * the prefix from the read-only state. The writable uiState then gets the digits, a masked and
 * formatted copy, and the validity that also enables the next button.
 */
package sellatec.feature.settings.impl.presentation.change_phone_number

import android.text.TextUtils
import android.util.Patterns
import sellatec.core.common.utils.formatPhone
import sellatec.core.common.utils.maskMiddleDigits

internal class PhoneNumberInputHandler(
    val viewModel: ChangePhoneNumberViewModel,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(input: String) {
        when (kind) {
            0 -> {
                // Keeps digits only, so pasted text such as "(12) 3-4" becomes "1234".
                val numbersInput = buildString {
                    input.forEach { character ->
                        if (character.isDigit()) {
                            append(character)
                        }
                    }
                }
                val uiState = viewModel.uiState

                var isNumberValid = false
                // Validity is judged on prefix plus digits read from readOnlyUiState, while the
                // length limit below reads uiState.
                val fullPhoneNumber = (viewModel.readOnlyUiState.value.phoneParams.prefix +
                    numbersInput)
                if (!TextUtils.isEmpty(fullPhoneNumber)) {
                    val pattern = Patterns.PHONE
                    val matcher = pattern.matcher(fullPhoneNumber)
                    val isPhoneValid = matcher.matches()
                    // Both checks must pass; a three-character prefix with nine digits gives 12
                    // and can be valid, while one with eight digits cannot.
                    val isCountValid = fullPhoneNumber.length == 12
                    isNumberValid = isCountValid && isPhoneValid
                }
                // Input longer than digitCount is dropped, leaving the field with its previous
                // value and validity.
                if (numbersInput.length <= uiState.value.phoneParams.digitCount) {
                    uiState.value = uiState.value.copy(
                        phoneNumber = numbersInput,
                        encodePhoneNumber = maskMiddleDigits(numbersInput)
                            .formatPhone(uiState.value.phoneParams),
                        phoneNumberIsValid = isNumberValid,
                        nextButtonEnabled = isNumberValid
                    )
                }
            }

            else -> viewModel.onCodeChanged(input)
        }
    }
}
