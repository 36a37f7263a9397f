/*
 * Reads only the first emission of the unrated-rating stream and, on the main dispatcher, stores
 * it in the view model when non-null.
 */
package sellatec.feature.rating.impl.presentation

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal suspend fun loadRatingFromDb(
    viewModel: RatingViewModel,
) {
    val ratingEntity = viewModel.ratingRepository.observeUnratedNew().first()

    withContext(viewModel.dispatchers.mainDispatcher) {
        if (ratingEntity != null) {
            viewModel.ratingEntity.value = ratingEntity
        }
    }
}
