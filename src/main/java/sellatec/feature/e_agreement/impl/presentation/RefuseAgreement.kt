/*
 * Loads the cards before the refusal flow and tracks the request in refuseState. On success, the
 * card list is written to both cardsState and refuseState.cards, and screenType moves to REFUSE.
 * Errors leave the screen unchanged.
 */
package sellatec.feature.e_agreement.impl.presentation

import kotlinx.coroutines.withContext
import sellatec.core.network.api.core.models.ApiResult

/** Загружает список карт перед отзывом согласия. */
internal suspend fun EDataViewModel.loadRefuseCards() {
    repository.getCards().collect { cardsResult ->
        withContext(dispatcherProvider.ioDispatcher) {
            when (cardsResult) {
                is ApiResult.ServiceError -> refuseState.value = refuseState.value.copy(
                    status = EDataViewModel.RefuseUiState.Status.ServiceError,
                    isLoading = false,
                    errorMessage = cardsResult.message.toString(),
                    errorCode = cardsResult.errorCode,
                )

                is ApiResult.Loading -> refuseState.value = refuseState.value.copy(
                    isLoading = true,
                )

                is ApiResult.NetworkError -> refuseState.value = refuseState.value.copy(
                    status = EDataViewModel.RefuseUiState.Status.NetworkError,
                    isLoading = false,
                )

                is ApiResult.Success -> {
                    // cardsState and screenType change before refuseState reaches Success, so the
                    // REFUSE screen can already be showing when the status updates.
                    cardsState.value = cardsResult.data.cards
                    screenType.value = EDataViewModel.ScreenType.REFUSE
                    refuseState.value = refuseState.value.copy(
                        status = EDataViewModel.RefuseUiState.Status.Success,
                        isLoading = false,
                        cards = cardsResult.data.cards,
                        errorMessage = "",
                    )
                }
            }
        }
    }
}
