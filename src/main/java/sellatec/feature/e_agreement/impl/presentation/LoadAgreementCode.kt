/*
 * Fetches an agreement code for the current authId and tracks the request in confirmCodeState. On
 * success, the code's lifetime goes into the int state agreementCodeState before the status
 * becomes Success. Failures update only the status, message and code fields, and screenType is
 * never changed here.
 */
package sellatec.feature.e_agreement.impl.presentation

import kotlinx.coroutines.withContext
import sellatec.core.network.api.core.models.ApiResult

/** Запускает загрузку кода согласия. */
internal suspend fun EDataViewModel.loadAgreementCode() {
    repository.getAgreementCode(authId.value).collect { codeResult ->
        withContext(dispatcherProvider.ioDispatcher) {
            when (codeResult) {
                is ApiResult.ServiceError -> confirmCodeState.value = confirmCodeState.value.copy(
                    status = EDataViewModel.ConfirmCodeUiState.Status.ServiceError,
                    isLoading = false,
                    errorMessage = codeResult.message.toString(),
                    errorCode = codeResult.errorCode,
                )

                is ApiResult.Loading -> confirmCodeState.value = confirmCodeState.value.copy(
                    isLoading = true,
                )

                is ApiResult.NetworkError -> confirmCodeState.value = confirmCodeState.value.copy(
                    status = EDataViewModel.ConfirmCodeUiState.Status.NetworkError,
                    isLoading = false,
                )

                is ApiResult.Success -> {
                    // lifetime is stored first, so it is already in place when observers see the
                    // Success status.
                    agreementCodeState.intValue = codeResult.data.lifetime
                    confirmCodeState.value = confirmCodeState.value.copy(
                        status = EDataViewModel.ConfirmCodeUiState.Status.Success,
                        isLoading = false,
                    )
                }
            }
        }
    }
}
