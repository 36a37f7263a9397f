/*
 * Fetches the agreement session and records progress in sessionState. On success it stores the
 * returned authId. A non-empty authId switches the screen to CONFIRM_SMS and calls sendSmsCode
 * before the session status is published, so the SMS request runs within this collection. Failures
 * touch only sessionState.
 */
package sellatec.feature.e_agreement.impl.presentation

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import sellatec.core.network.api.core.models.ApiResult

/** Загружает сессионный токен согласия. */
internal suspend fun EDataViewModel.loadAgreementSession() {
    repository.getAgreementSession().collect { cardList ->
        withContext(dispatcherProvider.ioDispatcher) {
            when (cardList) {
                is ApiResult.ServiceError -> sessionState.value = sessionState.value.copy(
                    status = EDataViewModel.SessionUiState.Status.ServiceError,
                    isLoading = false,
                    errorMessage = cardList.message.toString(),
                    errorCode = cardList.errorCode,
                )

                is ApiResult.Loading -> sessionState.value = sessionState.value.copy(
                    isLoading = true,
                )

                is ApiResult.NetworkError -> sessionState.value = sessionState.value.copy(
                    status = EDataViewModel.SessionUiState.Status.NetworkError,
                    isLoading = false,
                )

                is ApiResult.Success -> {
                    authId.value = cardList.data.authId
                    // An empty authId skips the SMS step, but the session is still marked Success
                    // after the delay, carrying that empty authId.
                    if (authId.value.isNotEmpty()) {
                        screenType.value = EDataViewModel.ScreenType.CONFIRM_SMS
                        sendSmsCode()
                    }
                    // The Success status is published 800 ms after the screen change and after
                    // sendSmsCode returns.
                    delay(800)
                    // authId is also copied into sessionState, so the UI state and the authId
                    // field hold the same value.
                    sessionState.value = sessionState.value.copy(
                        status = EDataViewModel.SessionUiState.Status.Success,
                        isLoading = false,
                        authId = cardList.data.authId,
                        errorMessage = "",
                    )
                }
            }
        }
    }
}
