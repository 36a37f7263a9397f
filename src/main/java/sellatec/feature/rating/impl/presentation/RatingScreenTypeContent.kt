/*
 * Picks the rating form or the success screen inside an animated content transition. invoke
 * receives the AnimatedContentScope and the screen type. Both branches attach the same
 * shared-bounds modifier, so the button animates between screens. The success branch also collects
 * the chosen score and shows a random rating entry from the repository.
 */
package sellatec.feature.rating.impl.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import sellatec.core.common.presentation.modifier.sharedBtnBounds

/**
 * Chooses between the create and success screens for a RatingViewModel.ScreenType.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
internal class RatingScreenTypeContent(
    private val sharedScope: SharedTransitionScope,
    private val viewModel: RatingViewModel,
    private val onClose: () -> Unit,
) {

    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        type: RatingViewModel.ScreenType
    ) {
        return when (type) {
            // Both branches use the shared key "ratingBtn", so the button bounds animate across
            // the switch between screens.
            RatingViewModel.ScreenType.RATING -> RatingCreate(
                model = viewModel,
                modifier = sharedScope.sharedBtnBounds(sharedScope.rememberSharedContentState("ratingBtn"), scope),
            )

            // The modifier comes from the same shared key as in the RATING branch.
            RatingViewModel.ScreenType.SUCCESS -> {
                val modifier = sharedScope.sharedBtnBounds(sharedScope.rememberSharedContentState("ratingBtn"), scope)
                val selectedRating by viewModel.selectedRating.collectAsState()
                // The random entry is remembered per selectedRating, so it stays fixed across
                // recompositions and changes only when the score changes. getRatings() must return
                // a non-empty list, because random() throws on an empty one.
                RatingSuccess(
                    modifier,
                    remember(selectedRating) { viewModel.ratingRepository.getRatings().random() },
                    remember(viewModel, onClose) { {
                        // clear resets the score, comment, reasons and uiState before onClose
                        // runs; screenType is left as it is.
                        viewModel.clear()
                        onClose()
                    }}
                )
            }
        }
    }
}
