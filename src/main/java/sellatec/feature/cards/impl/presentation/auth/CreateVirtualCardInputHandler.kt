/*
 * Routes one value from the virtual card form into CreateVirtualCardViewModel, with variant
 * choosing the target field. Variants 0 to 3 store a Boolean consent flag, 5 and 6 store phone and
 * name text, 7 stores a trimmed email, and any other variant stores a secondary phone. Each text
 * variant recomputes its lock or error flag before calling updateSubmitEnabled, so that call sees
 * the new values.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.runtime.DisposableEffectScope
import sellatec.core.common.utils.isLuhnValid
import sellatec.core.common.utils.isValidEmail

/**
 * Each variant expects a different type of input; a mismatched one throws ClassCastException at
 * the cast.
 */
internal class CreateVirtualCardInputHandler(val viewModel: CreateVirtualCardViewModel, val variant: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (variant) {
            0 -> {
                viewModel.agreeAdvertising.value = input as Boolean
            }

            1 -> {
                viewModel.agreeRules.value = input as Boolean
            }

            2 -> {
                viewModel.agreePersonalData.value = input as Boolean
            }

            3 -> {
                viewModel.agreePrivacy.value = input as Boolean
            }

            5 -> {
                val text = input as String
                // Text containing a space is ignored, so the stored value, lock flag and submit
                // state stay unchanged.
                if (!text.contains(" ")) {
                    viewModel.phoneInput.value = text
                    viewModel.phoneLocked.value = viewModel.phoneInput.value.let { it.isNotEmpty() && (it.isBlank() || it.length < 1) }
                    viewModel.updateSubmitEnabled()
                }
            }

            6 -> {
                val text = input as String
                if (!text.contains(" ")) {
                    viewModel.nameInput.value = text
                    viewModel.nameLocked.value = viewModel.nameInput.value.let { it.isNotEmpty() && (it.isBlank() || it.length < 1) }
                    viewModel.updateSubmitEnabled()
                }
            }

            7 -> {
                val text = (input as String).trim()
                viewModel.emailInput.value = text
                // Trimming comes first, and an empty email raises no flag; only nonempty text
                // failing isValidEmail does.
                viewModel.secondaryFlagState.value = viewModel.emailInput.value.isNotEmpty() && !isValidEmail(viewModel.emailInput.value)
                viewModel.updateSubmitEnabled()
            }

            else -> {
                val text = input as String
                // Text of 13 or more characters keeps the old digits but still recomputes the
                // lock. Shorter text keeps only digits, so "12 34-56" becomes "123456".
                if (text.length < 13) viewModel.secondaryPhoneInput.value = text.filter { it.isDigit() }
                // phoneArg must hold a String. Without a "+7" prefix, nonempty input is locked
                // when the phone is supported, is under 12 digits, or fails the Luhn check.
                viewModel.secondaryPhoneLocked.value = if (!(viewModel.phoneArg.value as String).startsWith("+7")) {
                    viewModel.secondaryPhoneInput.value.isNotEmpty() && (viewModel.secondaryPhoneInput.value.isNotEmpty() && !viewModel.isPhoneUnsupported() || viewModel.secondaryPhoneInput.value.length < 12 || !viewModel.secondaryPhoneInput.value.isLuhnValid())
                } else if (!viewModel.isPhoneUnsupported()) {
                    viewModel.secondaryPhoneInput.value.isNotEmpty() && (viewModel.secondaryPhoneInput.value.length < 12 || !viewModel.secondaryPhoneInput.value.isLuhnValid())
                } else {
                    // A "+7" phone that isPhoneUnsupported reports locks the field even when it is
                    // empty.
                    true
                }
                viewModel.updateSubmitEnabled()
            }
        }
    }
}
