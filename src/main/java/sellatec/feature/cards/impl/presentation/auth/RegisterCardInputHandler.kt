/*
 * Writes text and checkbox input into RegisterCardViewModel, where each text case stores a
 * normalized value, sets that field's error flag, and then calls updateRegisterEnabled so the
 * register state follows the new flags. The checkbox cases only store the flag and do not call
 * updateRegisterEnabled.
 */
package sellatec.feature.cards.impl.presentation.auth

import sellatec.core.common.utils.isLuhnValid
import sellatec.core.common.utils.isValidEmail

/**
 * Handles RegisterCardViewModel input, with caseIndex selecting the field. Cases 1 to 4 are the text
 * fields; 5 and above cast their argument to Boolean, so passing text to them throws.
 */
internal class RegisterCardInputHandler(
    val viewModel: RegisterCardViewModel,
    val caseIndex: Int
) : (Any) -> Unit {
    override fun invoke(input: Any) {
        when (caseIndex) {
            1 -> {
                val text = input as String
                val surname = viewModel.surname
                // Input with a space is dropped whole: the stored surname keeps its previous value
                // and no flag is recomputed.
                if (!text.contains(" ")) {
                    surname.value = text
                    // The error is false for an empty value, so a cleared field shows no error.
                    viewModel.surnameError.value =
                        surname.value.isNotEmpty() && (surname.value.isBlank() || surname.value.length < 1)
                    viewModel.updateRegisterEnabled()
                }
            }
            2 -> {
                val text = input as String
                val firstName = viewModel.firstName
                // Same space rule as the surname case.
                if (!text.contains(" ")) {
                    firstName.value = text
                    viewModel.firstNameError.value =
                        firstName.value.isNotEmpty() && (firstName.value.isBlank() || firstName.value.length < 1)
                    viewModel.updateRegisterEnabled()
                }
            }
            3 -> {
                val text = input as String
                // Leading and trailing whitespace is trimmed before validation, and the error is
                // raised only for a non-empty address that isValidEmail rejects.
                viewModel.email.value = text.trim()
                viewModel.emailError.value =
                    viewModel.email.value.isNotEmpty() && !isValidEmail(viewModel.email.value)
                viewModel.updateRegisterEnabled()
            }
            4 -> {
                val text = input as String
                val phone = viewModel.phone
                // Raw input of 13 or more characters is ignored. Shorter input keeps only its
                // digits.
                if (text.length < 13) {
                    phone.value = text.filter { it.isDigit() }
                }
                viewModel.phoneError.value =
                    if (!viewModel.phoneArg.value.startsWith("+7")) phone.value.isNotEmpty() && (!viewModel.isPhoneAllowed() || phone.value.length < 12 || !phone.value.isLuhnValid()) else viewModel.isPhoneAllowed() || (phone.value.isNotEmpty() && (phone.value.length < 12 || !phone.value.isLuhnValid()))
                viewModel.updateRegisterEnabled()
            }
            5 -> {
                val checked = input as Boolean
                viewModel.advertisingAccepted.value = checked
            }
            6 -> {
                val checked = input as Boolean
                viewModel.rulesAccepted.value = checked
            }
            7 -> {
                val checked = input as Boolean
                viewModel.personalDataAccepted.value = checked
            }
            else -> {
                val checked = input as Boolean
                viewModel.privacyAccepted.value = checked
            }
        }
    }
}
