/*
 * Reads the "phone" navigation argument into phone, and falls back to an empty string when the key
 * is missing.
 */
package sellatec.feature.e_agreement.impl.presentation

import androidx.lifecycle.SavedStateHandle

internal fun EDataViewModel.applyPhoneArg(savedStateHandle: SavedStateHandle) {
    phone.value = savedStateHandle.get<String>("phone") ?: ""
}
