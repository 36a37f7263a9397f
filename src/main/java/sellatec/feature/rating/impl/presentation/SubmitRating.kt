/*
 * Submits the current rating to the repository and maps each ApiResult it emits onto uiState on
 * the main dispatcher. Score, selected tags, trimmed comment and the stored entity's order number
 * and rrn form the request. On success the stored entity is marked rated or closed and the screen
 * switches to SUCCESS.
 */
package sellatec.feature.rating.impl.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.network.api.core.models.ApiResult

internal suspend fun submitRating(
    viewModel: RatingViewModel,
) {

    val comment = viewModel.comment.value
    // An empty comment is sent as null; otherwise its trimmed text is sent, so whitespace-only
    // input becomes an empty string.
    val commentTest = if (comment.isNotEmpty()) comment.trim() else null

    // Throws NullPointerException if no entity was loaded, so loadRatingFromDb must have found one
    // first.
    val ratingEntity = viewModel.ratingEntity.value!!

    viewModel.ratingRepository.saveRating(
        rating = viewModel.ratingScore.intValue,
        tags = viewModel.ratingCases
            .value
            .filter { it.selected }
            .map { it.tag },
        orderNumber = ratingEntity.orderNumber,
        rrn = ratingEntity.rrn,
        comment = commentTest,
    ).collect { result ->

        withContext(viewModel.dispatchers.mainDispatcher) {

            viewModel.uiState.value = when (result) {

                is ApiResult.Loading -> {
                    // Keeps status and the other fields from the previous state, only raising the
                    // loading flag.
                    viewModel.uiState.value.copy(
                        loading = true,
                    )
                }

                is ApiResult.Success -> {

                    if (viewModel.ratingEntity.value != null) {
                        val closedEntity = viewModel.ratingEntity.value!!.copy(
                            wasRatedOrClosed = true
                        )
                        // Launched in viewModelScope rather than awaited, so the UI switches to
                        // success without waiting for the local write.
                        viewModel.viewModelScope.launch(viewModel.dispatchers.ioDispatcher) {
                            viewModel.ratingRepository.updateRating(closedEntity)
                        }
                    }

                    viewModel.screenType.value = RatingViewModel.ScreenType.SUCCESS

                    viewModel.uiState.value.copy(
                        status = RatingViewModel.UiState.Status.Success,
                        loading = false,
                        rated = result.data,
                    )
                }

                is ApiResult.NetworkError -> {
                    viewModel.uiState.value.copy(
                        status = RatingViewModel.UiState.Status.NetworkError,
                        loading = false,
                    )
                }

                is ApiResult.ServiceError -> {
                    viewModel.uiState.value.copy(
                        status = RatingViewModel.UiState.Status.ServiceError,
                        loading = false,
                        message = result.errorMessage,
                        code = result.errorCode,
                    )
                }
            }

        }
    }
}
