/*
 * Applies one cards result to the cards state, the shared loading flag and the screen type. Errors
 * and success clear loading and pick the error or cards screen. Loading only marks the cards
 * state.
 */
package sellatec.feature.account_deletion.impl.presentation

import kotlinx.coroutines.delay
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.account_deletion.api.domain.models.DeletionCardList
import sellatec.feature.account_deletion.impl.presentation.AccountDeletionViewModel.DeletionCardUiState
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.accountDeleteStep1

internal class CardsResultHandler(
    private val viewModel: AccountDeletionViewModel,
    private val result: ApiResult<Any>
) {

    suspend fun run() {
        val currentState = viewModel.cardsState

        // Each branch writes cardsState by copying its latest value, so fields a branch does not
        // set keep their earlier values.
        when (result) {
            is ApiResult.Loading -> {
                currentState.value = currentState.value.copy(isLoading = true)
            }

            is ApiResult.NetworkError -> {
                viewModel.setLoading(false)
                viewModel.screenType.value = AccountDeletionViewModel.ScreenType.CARDS_ERROR

                currentState.value = currentState.value.copy(
                    status = DeletionCardUiState.Status.NetworkError,
                    isLoading = false
                )
            }

            is ApiResult.ServiceError -> {
                // A service error stores its code and message text on the state, while a network
                // error stores neither.
                viewModel.setLoading(false)
                viewModel.screenType.value = AccountDeletionViewModel.ScreenType.CARDS_ERROR

                currentState.value = currentState.value.copy(
                    status = DeletionCardUiState.Status.ServiceError,
                    isLoading = false,
                    errorCode = result.errorCode,
                    errorMessage = result.message.toString()
                )
            }

            is ApiResult.Success -> {
                viewModel.analytics.emitEvent(LogAnalyticsEvent(accountDeleteStep1.value))

                // After analytics step one is logged, nothing changes for 800 ms. Only then is
                // loading cleared and the cards screen shown.
                delay(800L)
                viewModel.setLoading(false)
                viewModel.screenType.value = AccountDeletionViewModel.ScreenType.CARDS
                // data must be a DeletionCardList or the cast throws. Its cards go both to
                // cardsList and into the cards state, and the error text is cleared.
                val data = (result.data as DeletionCardList).cards
                viewModel.cardsList.value = data
                currentState.value = currentState.value.copy(
                    status = DeletionCardUiState.Status.Success,
                    isLoading = false,
                    cards = data,
                    errorMessage = ""
                )
            }
        }
    }
}
