/*
 * Applies one code-send result to the view model's code state. Only success also logs analytics
 * and switches the screen, and neither error changes the screen type.
 */
package sellatec.feature.account_deletion.impl.presentation

import kotlinx.coroutines.delay
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.account_deletion.impl.presentation.AccountDeletionViewModel.CodeUiState
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.accountDeleteStep2

internal class CodeSendResultHandler(
    private val viewModel: AccountDeletionViewModel,
    private val result: ApiResult<Any>
) {

    suspend fun run() {
        with(viewModel) {
            val codeUiState = codeState

            when (result) {
                is ApiResult.Loading -> {
                    codeUiState.value = codeUiState.value.copy(isLoading = true)
                }

                is ApiResult.NetworkError -> {
                    // A network error only sets the status and stops loading, so any earlier error
                    // code and message stay in place.
                    codeUiState.value = codeUiState.value.copy(
                        status = CodeUiState.Status.NetworkError,
                        isLoading = false,
                    )
                }

                is ApiResult.ServiceError -> {
                    // A service error records the error code and the message converted to text.
                    codeUiState.value = codeUiState.value.copy(
                        status = CodeUiState.Status.ServiceError,
                        isLoading = false,
                        errorCode = result.errorCode,
                        errorMessage = result.message.toString()
                    )
                }

                is ApiResult.Success -> {
                    analytics.emitEvent(LogAnalyticsEvent(accountDeleteStep2.value))
                    // The SMS screen is shown before the 800 ms wait, so the code state reports
                    // success only after the wait.
                    viewModel.screenType.value = AccountDeletionViewModel.ScreenType.SMS

                    delay(800L)
                    // data must be a Boolean or the cast throws. The copy reads the state after
                    // the delay, so changes made during the wait are kept.
                    codeUiState.value = codeUiState.value.copy(
                        status = CodeUiState.Status.Success,
                        isLoading = false,
                        isSuccess = result.data as Boolean,
                        errorMessage = ""
                    )
                }
            }
        }
    }
}
