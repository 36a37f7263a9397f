package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.runtime.DisposableEffectScope
import sellatec.core.common.utils.isLuhnValid
import sellatec.core.common.utils.isValidEmail

/**
 * Each variant expects a different type for p1; a mismatched argument throws ClassCastException at
 * the cast.
 */
internal class CreateVirtualCardInputHandler(val viewModel: CreateVirtualCardViewModel, val variant: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                viewModel.agreeAdvertising.value = p1 as Boolean
            }

            1 -> {
                viewModel.agreeRules.value = p1 as Boolean
            }

            2 -> {
                viewModel.agreePersonalData.value = p1 as Boolean
            }

            3 -> {
                viewModel.agreePrivacy.value = p1 as Boolean
            }

            5 -> {
                val x = p1 as String
                // Input containing a space is dropped, leaving the previous value and lock state
                // unchanged.
                if (!x.contains(" ")) {
                    viewModel.phoneInput.value = x
                    viewModel.phoneLocked.value = viewModel.phoneInput.value.let { it.isNotEmpty() && (it.isBlank() || it.length < 1) }
                    viewModel.updateSubmitEnabled()
                }
            }

            6 -> {
                val s = p1 as String
                if (!s.contains(" ")) {
                    viewModel.nameInput.value = s
                    viewModel.nameLocked.value = viewModel.nameInput.value.let { it.isNotEmpty() && (it.isBlank() || it.length < 1) }
                    viewModel.updateSubmitEnabled()
                }
            }

            7 -> {
                // Stored trimmed; an empty email is never flagged, only a non-empty one that fails
                // isValidEmail.
                val p = (p1 as String).trim()
                viewModel.emailInput.value = p
                viewModel.secondaryFlagState.value = viewModel.emailInput.value.isNotEmpty() && !isValidEmail(viewModel.emailInput.value)
                viewModel.updateSubmitEnabled()
            }

            else -> {
                val p = p1 as String
                // Input of 13 or more characters, counted before non-digits are stripped, is
                // ignored, but the lock state below is still recomputed.
                if (p.length < 13) viewModel.secondaryPhoneInput.value = p.filter { it.isDigit() }
                // With a "+7" prefix and an unsupported phone, the field is always locked.
                viewModel.secondaryPhoneLocked.value = if (!(viewModel.phoneArg.value as String).startsWith("+7")) {
                    viewModel.secondaryPhoneInput.value.isNotEmpty() && (viewModel.secondaryPhoneInput.value.isNotEmpty() && !viewModel.isPhoneUnsupported() || viewModel.secondaryPhoneInput.value.length < 12 || !viewModel.secondaryPhoneInput.value.isLuhnValid())
                } else if (!viewModel.isPhoneUnsupported()) {
                    viewModel.secondaryPhoneInput.value.isNotEmpty() && (viewModel.secondaryPhoneInput.value.length < 12 || !viewModel.secondaryPhoneInput.value.isLuhnValid())
                } else {
                    true
                }
                viewModel.updateSubmitEnabled()
            }
        }
    }
}
