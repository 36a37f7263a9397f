/*
 * Turns one deletion result into a new copy of the view model's deletion state. On success or a
 * network failure it also switches the screen type.
 */
package sellatec.feature.account_deletion.impl.presentation

import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.account_deletion.impl.presentation.AccountDeletionViewModel.DeletionUiState
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.accountDeleteStep3

internal class AccountDeletionResultHandler(
    private val viewModel: AccountDeletionViewModel,
    private val result: ApiResult<Any>
) {

    suspend fun run() {
        with(viewModel) {
            val state = deletionState
            val current = state.value

            // The when is an expression, so each result kind must yield a state. That state is
            // written once, at the end, instead of in each branch.
            val newState = when (result) {

                is ApiResult.Loading ->
                    current.copy(
                        isLoading = true
                    )

                is ApiResult.Success -> {
                    // Success logs the third deletion analytics step before the state changes.
                    viewModel.analytics.emitEvent(LogAnalyticsEvent(accountDeleteStep3.value))
                    viewModel.screenType.value = AccountDeletionViewModel.ScreenType.DELETION

                    // data must be a Boolean or the cast throws. errorMessage is cleared so that
                    // an earlier failure text does not remain.
                    current.copy(
                        status = DeletionUiState.Status.Success,
                        isLoading = false,
                        isSuccess = result.data as Boolean,
                        errorMessage = ""
                    )
                }

                is ApiResult.NetworkError -> {
                    // Unlike a service error, a network error also moves the screen to the
                    // deletion error view.
                    viewModel.screenType.value = AccountDeletionViewModel.ScreenType.DELETION_ERROR

                    current.copy(
                        status = DeletionUiState.Status.NetworkError,
                        isLoading = false,
                        errorMessage = result.exception
                    )
                }

                is ApiResult.ServiceError ->
                    current.copy(
                        status = DeletionUiState.Status.ServiceError,
                        isLoading = false,
                        errorCode = result.errorCode,
                        errorMessage = result.message.toString()
                    )
            }

            state.value = newState
        }
    }
}
