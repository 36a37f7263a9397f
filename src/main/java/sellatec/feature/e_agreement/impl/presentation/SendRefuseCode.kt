/*
 * Requests a refusal code and tracks the request in refuseCodeState. On success it clears the
 * shared loading flag and opens REFUSE_SMS at once. 800 ms later, it marks the state Success with
 * isCodeSent taken from the payload. Failure branches change only refuseCodeState, so the loading
 * flag and the screen stay as they were.
 */
package sellatec.feature.e_agreement.impl.presentation

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import sellatec.core.network.api.core.models.ApiResult

/** Запрашивает код для отказа от согласия и открывает экран СМС. */
internal suspend fun EDataViewModel.sendRefuseCode() {
    repository.refuseCodeSend().collect { rules ->
        withContext(dispatcherProvider.ioDispatcher) {
            when (rules) {
                is ApiResult.ServiceError -> refuseCodeState.value = refuseCodeState.value.copy(
                    status = EDataViewModel.RefuseCodeUiState.Status.ServiceError,
                    isLoading = false,
                    errorMessage = rules.message.toString(),
                    errorCode = rules.errorCode,
                )

                is ApiResult.Loading -> refuseCodeState.value = refuseCodeState.value.copy(
                    isLoading = true,
                )

                is ApiResult.NetworkError -> refuseCodeState.value = refuseCodeState.value.copy(
                    status = EDataViewModel.RefuseCodeUiState.Status.NetworkError,
                    isLoading = false,
                )

                is ApiResult.Success -> {
                    setLoading(false)
                    screenType.value = EDataViewModel.ScreenType.REFUSE_SMS
                    // The 800 ms pause runs inside the IO context, so the flow's next emission is
                    // not handled until the pause ends.
                    delay(800)
                    refuseCodeState.value = refuseCodeState.value.copy(
                        status = EDataViewModel.RefuseCodeUiState.Status.Success,
                        isLoading = false,
                        isCodeSent = rules.data,
                        errorMessage = "",
                    )
                }
            }
        }
    }
}
