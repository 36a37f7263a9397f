/*
 * Restores the saved rating into ratingState, using 0 when no rating was saved.
 */
package sellatec.feature.rating.impl.presentation

import androidx.lifecycle.SavedStateHandle

internal fun restoreRating(
    viewModel: RatingViewModel,
    savedStateHandle: SavedStateHandle,
) {
    val value = savedStateHandle.get<Int>("rating") ?: 0
    viewModel.ratingState.value = value
}
