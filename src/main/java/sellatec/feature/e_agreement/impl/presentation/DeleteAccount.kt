/*
 * Requests account deletion and copies each ApiResult from the repository flow into
 * refuseSmsState, using the same branch layout as the SMS confirmation. A network error or a
 * success also calls setLoading(false) and moves screenType to REFUSE_ERROR or REFUSE_SUCCESS. A
 * service error or Loading changes only refuseSmsState, so the shared loading flag and the screen
 * stay as they were.
 */
package sellatec.feature.e_agreement.impl.presentation

import kotlinx.coroutines.withContext
import sellatec.core.network.api.core.models.ApiResult

/** Отказ от согласия с удалением аккаунта. */
internal suspend fun EDataViewModel.deleteAccount() {
    // The argument passed to accountDeletion comes from code.value, read once before the flow is
    // collected.
    val phoneNumber = code.value
    repository.accountDeletion(phoneNumber).collect { deleteResult ->
        withContext(dispatcherProvider.ioDispatcher) {
            when (deleteResult) {
                is ApiResult.ServiceError -> refuseSmsState.value = refuseSmsState.value.copy(
                    status = EDataViewModel.RefuseSmsUiState.Status.ServiceError,
                    isLoading = false,
                    errorMessage = deleteResult.message.toString(),
                    errorCode = deleteResult.errorCode,
                )

                is ApiResult.Loading -> refuseSmsState.value = refuseSmsState.value.copy(
                    isLoading = true,
                )

                is ApiResult.NetworkError -> {
                    // Only this branch and the success branch clear the shared loading flag; a
                    // service error leaves it unchanged.
                    setLoading(false)
                    screenType.value = EDataViewModel.ScreenType.REFUSE_ERROR
                    refuseSmsState.value = refuseSmsState.value.copy(
                        status = EDataViewModel.RefuseSmsUiState.Status.NetworkError,
                        isLoading = false,
                        errorMessage = deleteResult.exception,
                    )
                }

                is ApiResult.Success -> {
                    setLoading(false)
                    screenType.value = EDataViewModel.ScreenType.REFUSE_SUCCESS
                    // isConfirmed takes the success payload, and errorMessage is reset to empty
                    // while errorCode keeps any earlier value.
                    refuseSmsState.value = refuseSmsState.value.copy(
                        status = EDataViewModel.RefuseSmsUiState.Status.Success,
                        isLoading = false,
                        isConfirmed = deleteResult.data,
                        errorMessage = "",
                    )
                }
            }
        }
    }
}
