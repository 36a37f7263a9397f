/*
 * Copies the "url" navigation argument into url, and falls back to an empty string when the key is
 * absent or holds null.
 */
package sellatec.feature.e_agreement.impl.presentation

import androidx.lifecycle.SavedStateHandle

/** Сохраняем url из аргументов навигации. */
internal fun EDataViewModel.applyUrlArg(savedStateHandle: SavedStateHandle) {
    url.value = savedStateHandle.get<String>("url") ?: ""
}
