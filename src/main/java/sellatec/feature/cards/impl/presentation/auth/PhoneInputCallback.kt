/*
 * Writes auth input events into AuthViewModel state. Kind 0 flips isButtonEnabled on each call.
 * Any other kind takes data as phone text, stores its digits and recomputes isPhoneValid from what
 * is stored.
 */
package sellatec.feature.cards.impl.presentation.auth

// kind 0 — смена фокуса поля, иначе — ввод номера телефона
class PhoneInputCallback(
    val viewModel: AuthViewModel,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when(kind) {
            0 -> {
                viewModel.isButtonEnabled.value = !viewModel.isButtonEnabled.value
            }
            else -> {
                val inputMessage = data as String

                // The length is checked before non-digits are dropped. With digitCount 10, the
                // text "+7 (900)" (8 chars) passes and stores "7900", while an 11-char text is
                // ignored and the old value stays.
                if (inputMessage.length <= viewModel.phoneParams.value.digitCount) {
                    val filtered = buildString {
                        for (character in inputMessage) {
                            if (character.isDigit()) append(character)
                        }
                    }
                    viewModel.phoneInput.value = filtered
                }

                viewModel.isPhoneValid.value = viewModel.phoneInput.value.isNotEmpty() &&
                        viewModel.phoneInput.value.length < viewModel.phoneParams.value.digitCount
            }
        }
    }
}
