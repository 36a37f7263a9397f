/*
 * Copies the saved navFromTransaction flag into the view model, defaulting to false when the key
 * is absent.
 */
package sellatec.feature.rating.impl.presentation

import androidx.lifecycle.SavedStateHandle

internal fun restoreNavFromTransaction(
    viewModel: RatingViewModel,
    savedStateHandle: SavedStateHandle,
) {
    val value = savedStateHandle.get<Boolean>("navFromTransaction") ?: false
    viewModel.navFromTransaction.value = value
}
