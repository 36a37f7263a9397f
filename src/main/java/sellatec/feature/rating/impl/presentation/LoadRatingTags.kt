/*
 * Collects the rating summary stream and, for each emission on the main dispatcher, replaces the
 * view model's cases with unselected copies, then notifies it.
 */
package sellatec.feature.rating.impl.presentation

import kotlinx.coroutines.withContext
import sellatec.feature.rating.api.domain.models.RatingCase

internal suspend fun loadRatingTags(
    viewModel: RatingViewModel,
) {

    // collect suspends until the stream completes, so every later emission rebuilds the list and
    // clears all selections.
    viewModel.ratingRepository.observeRatingSummary().collect {
        withContext(viewModel.dispatchers.mainDispatcher) {
            viewModel.ratingCases.value = it
                .map { case ->
                    RatingCase(
                        title = case.title,
                        tag = case.tag,
                        selected = false
                    )
                }
                // the "other" tag is always placed last
                .sortedBy { case ->
                    case.tag == "other"
                }
            viewModel.onRatingTagsLoaded()
        }
    }
}
