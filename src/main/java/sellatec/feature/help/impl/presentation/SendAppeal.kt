/*
 * Sends an appeal built from the form fields, the selected card, the station held in the UI state,
 * and the photos. Each result the repository emits is mapped onto appealState and screenType on
 * the main thread. Loading only raises isLoading. Success and error results switch the screen and
 * set a status with isLoading cleared; service errors also carry their message and code.
 */
package sellatec.feature.help.impl.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import sellatec.core.network.api.core.models.ApiResult

internal suspend fun AppealViewModel.sendAppeal() {
    // cardNumber is null when no card is selected; otherwise its whitespace is removed.
    helpRepository.sendAppeal(
        lastName = secondName.value,
        firstName = firstName.value,
        phone = if (screenType.value == AppealViewModel.ScreenType.OneCard ||
            screenType.value == AppealViewModel.ScreenType.ManyCard
        ) {
            // On card screens the loaded phone is sent with all whitespace stripped.
            phone.value.filterNot { it.isWhitespace() }
        } else {
            // On other screens the typed number is sent with the prefix from phoneParams
            // prepended.
            uiState.value.phoneParams.prefix + phone.value
        },
        email = email.value,
        comment = comment.value,
        cardNumber = selectedCard.value?.cardNumber?.filterNot { it.isWhitespace() },
        poolId = uiState.value.stationId,
        poolName = uiState.value.stationName,
        poolAddress = uiState.value.stationAddress,
        attachments = photos.value,
    ).collect { apiResult ->
        withContext(Dispatchers.Main) {
            when (apiResult) {
                is ApiResult.Loading -> {
                    appealState.value = appealState.value.copy(isLoading = true)
                }

                is ApiResult.Success -> {
                    // The screen switches at once, while the Success status and the cleared
                    // loading flag follow only after the 800 ms pause.
                    screenType.value = AppealViewModel.ScreenType.Success
                    delay(800L)
                    appealState.value = appealState.value.copy(
                        status = AppealViewModel.AppealUiState.Status.Success,
                        isLoading = false,
                    )
                }

                is ApiResult.NetworkError -> {
                    // Unlike the service error branch below, a network error carries no message or
                    // code.
                    screenType.value = AppealViewModel.ScreenType.Error
                    appealState.value = appealState.value.copy(
                        status = AppealViewModel.AppealUiState.Status.NetworkError,
                        isLoading = false,
                    )
                }

                is ApiResult.ServiceError -> {
                    screenType.value = AppealViewModel.ScreenType.Error
                    appealState.value = appealState.value.copy(
                        status = AppealViewModel.AppealUiState.Status.ServiceError,
                        isLoading = false,
                        errorMessage = apiResult.errorMessage,
                        errorCode = apiResult.errorCode,
                    )
                }
            }
        }
    }
}
