/*
 * Applies one form edit to ActivateCardViewModel. The constructor's caseIndex fixes which field
 * every invoke call writes.
 */
package sellatec.feature.cards.impl.presentation.auth

import sellatec.core.common.utils.isValidEmail

class ActivateCardCallback(
    private val viewModel: ActivateCardViewModel,
    private val caseIndex: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // Index 1 to 6 picks one field, and any other index writes hasAgreedPersonalData. Every
        // branch casts value unchecked, so a value of the wrong type throws ClassCastException.
        when (caseIndex) {
            1 -> {
                val lastName = viewModel.lastName
                value as String
                // A value that contains any space is dropped whole, and the field, its flag and
                // form validity stay unchanged. So "Ivan ov" is ignored rather than stripped.
                if (value.contains(" ")) return
                lastName.value = value
                // The flag is worked out from the value just stored, and updateFormValidity runs
                // after it so that validity sees both.
                viewModel.isLastNameDisabled.value = lastName.value.isNotEmpty() &&
                    (lastName.value.isBlank() || lastName.value.length < 1)
                viewModel.updateFormValidity()
            }
            2 -> {
                val cardNumber = viewModel.cardNumber
                value as String
                if (value.contains(" ")) return
                cardNumber.value = value
                viewModel.isCardNumberDisabled.value = cardNumber.value.isNotEmpty() &&
                    (cardNumber.value.isBlank() || cardNumber.value.length < 1)
                viewModel.updateFormValidity()
            }
            3 -> {
                value as String
                val trimmedEmail = value.trim()
                viewModel.email.value = trimmedEmail
                viewModel.isSubmitting.value = viewModel.email.value.isNotEmpty() && !isValidEmail(viewModel.email.value)
                viewModel.updateFormValidity()
            }
            4 -> {
                // Cases 4 to 7 only store the flag and do not call updateFormValidity.
                viewModel.hasAgreedAdvertising.value = value as Boolean
            }
            5 -> {
                viewModel.isFirstLaunch.value = value as Boolean
            }
            6 -> {
                viewModel.hasAgreedRules.value = value as Boolean
            }
            else -> {
                viewModel.hasAgreedPersonalData.value = value as Boolean
            }
        }
    }
}
