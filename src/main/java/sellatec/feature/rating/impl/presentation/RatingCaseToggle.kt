/*
 * Flips one rating case's selected flag on click. It first shakes the case only if it is about to
 * become selected, then plays haptic feedback, writes the new list and finally calls
 * onCasesChanged.
 */
package sellatec.feature.rating.impl.presentation

import android.view.HapticFeedbackConstants
import android.view.View
import kotlinx.coroutines.flow.MutableStateFlow
import sellatec.core.common.presentation.shake.ShakeConfig
import sellatec.core.common.presentation.shake.ShakeController
import sellatec.feature.rating.api.domain.models.RatingCase

/**
 * Toggles the selection of the rating case at [index], shaking it when it becomes selected.
 */
class RatingCaseToggle(
    private val viewModel: RatingViewModel,
    private val index: Int,
    private val shakeController: ShakeController,
    private val view: View,
) : () -> Unit {
    override fun invoke() {
        // The flag is read before the flip, so the shake fires on select and not on deselect. An
        // index outside ratingCases throws here.
        val isSelected = viewModel.ratingCases.value[index].selected
        if (!isSelected) {
            shakeController.state.value = ShakeConfig(iterations = 1, intensity = 3000f, scaleX = -0.03f, scaleY = -0.03f)
        }
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        // Replaces the whole list with a copy in which only the entry at index is inverted, so the
        // flow gets a new value; for example [false, true] with index 0 becomes [true, true].
        viewModel.mutableRatingCases.let { flow: MutableStateFlow<List<RatingCase>> ->
            flow.value = flow.value.mapIndexed { i, r ->
                if (i == index) r.copy(selected = !r.selected) else r
            }
        }
        // Runs only after the new list has been written to mutableRatingCases.
        viewModel.onCasesChanged()
    }
}
