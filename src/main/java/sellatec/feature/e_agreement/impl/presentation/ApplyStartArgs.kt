/*
 * Prepares the start screen from navigation arguments: it clears loading, derives skippable from
 * the "type" argument and sets screenType to START.
 */
package sellatec.feature.e_agreement.impl.presentation

import androidx.lifecycle.SavedStateHandle

/** Инициализация из аргументов навигации на стартовый экран. */
internal fun EDataViewModel.applyStartArgs(savedStateHandle: SavedStateHandle) {
    setLoading(false)
    // A missing type defaults to SKIPPABLE, so skippable becomes true; any other string sets it
    // false.
    val typeArg = savedStateHandle.get<String>("type") ?: "SKIPPABLE"
    skippable.value = typeArg == "SKIPPABLE"
    screenType.value = EDataViewModel.ScreenType.START
}
