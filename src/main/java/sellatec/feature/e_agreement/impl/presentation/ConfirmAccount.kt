/*
 * Sends the stored authId and the entered SMS code for verification, then copies each ApiResult
 * the repository flow emits into confirmSmsState. Loading only raises isLoading. A service error
 * keeps the current screen and stores its message and code. A network error or a success also
 * moves screenType to CONFIRM_ERROR or CONFIRM_SUCCESS. Each emission is handled inside
 * withContext on the IO dispatcher, so collection waits for that block to finish.
 */
package sellatec.feature.e_agreement.impl.presentation

import kotlinx.coroutines.withContext
import sellatec.core.network.api.core.models.ApiResult

/** Подтверждает код из СМС. */
internal suspend fun EDataViewModel.confirmAccount() {
    // Both values are read once before collecting, so later edits to authId or code do not change
    // this request.
    val authId = this.authId.value
    val smsCode = this.code.value
    repository.agreementCodeVerify(authId, smsCode).collect { confirmResult ->
        withContext(dispatcherProvider.ioDispatcher) {
            when (confirmResult) {
                is ApiResult.ServiceError -> confirmSmsState.value = confirmSmsState.value.copy(
                    status = EDataViewModel.ConfirmSmsUiState.Status.ServiceError,
                    isLoading = false,
                    errorMessage = confirmResult.message.toString(),
                    errorCode = confirmResult.errorCode,
                )

                is ApiResult.Loading -> confirmSmsState.value = confirmSmsState.value.copy(
                    isLoading = true,
                )

                is ApiResult.NetworkError -> {
                    // The screen switches before the state copy, so an observer of screenType can
                    // briefly see the error screen paired with the previous confirmSmsState.
                    screenType.value = EDataViewModel.ScreenType.CONFIRM_ERROR
                    confirmSmsState.value = confirmSmsState.value.copy(
                        status = EDataViewModel.ConfirmSmsUiState.Status.NetworkError,
                        isLoading = false,
                        errorMessage = confirmResult.exception,
                    )
                }

                is ApiResult.Success -> {
                    screenType.value = EDataViewModel.ScreenType.CONFIRM_SUCCESS
                    // errorMessage is cleared so text from an earlier failed attempt is not shown
                    // after success; errorCode keeps whatever value it already had.
                    confirmSmsState.value = confirmSmsState.value.copy(
                        status = EDataViewModel.ConfirmSmsUiState.Status.Success,
                        isLoading = false,
                        isConfirmed = confirmResult.data,
                        errorMessage = "",
                    )
                }
            }
        }
    }
}
