/*
 * Collects personal-data results for the selected card and turns each one into screen and UI state
 * changes on the main dispatcher. Loading shows the card spinner. Errors switch to the error
 * screen after a short pause, with a status, and service errors also carry a message and code.
 * Success chooses the screen by card count, fills the name, phone and email fields, calls
 * onPersonalDataLoaded and marks the state successful. The caller stays suspended for as long as
 * the flow emits.
 */
package sellatec.feature.help.impl.presentation

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import sellatec.core.common.utils.PhoneParams
import sellatec.core.common.utils.formatPhone
import sellatec.core.network.api.core.models.ApiResult

internal suspend fun AppealViewModel.loadPersonalData() {
    // The safe call also covers a null selectedCard, so nothing is requested without a card.
    if (selectedCard.value?.cardId == null) return
    helpRepository.observePersonalData(selectedCard.value!!.cardId)
        .collect { apiResult ->
            withContext(dispatchers.mainDispatcher) {
                when (apiResult) {
                    is ApiResult.Loading -> {
                        screenType.value = AppealViewModel.ScreenType.CardLoading
                        mutableUiState.value = mutableUiState.value.copy(loading = true)
                    }

                    is ApiResult.NetworkError -> {
                        delay(500L)
                        screenType.value = AppealViewModel.ScreenType.Error
                        mutableUiState.value = mutableUiState.value.copy(
                            status = AppealViewModel.UiState.Status.NetworkError,
                            loading = false,
                        )
                    }

                    is ApiResult.ServiceError -> {
                        delay(500L)
                        screenType.value = AppealViewModel.ScreenType.Error
                        mutableUiState.value = mutableUiState.value.copy(
                            status = AppealViewModel.UiState.Status.ServiceError,
                            loading = false,
                            errorMessage = apiResult.errorMessage,
                            errorCode = apiResult.errorCode,
                        )
                    }

                    is ApiResult.Success -> {
                        delay(500L)
                        // For example, two cards give ManyCard, one card gives OneCard and an
                        // empty list gives DataForm.
                        screenType.value = when (cards.value.size) {
                            0 -> AppealViewModel.ScreenType.DataForm // нет карт
                            1 -> AppealViewModel.ScreenType.OneCard // одна карта
                            else -> AppealViewModel.ScreenType.ManyCard // несколько карт
                        }
                        // firstName and secondName are filled from the response's first and last
                        // name.
                        apiResult.data.firstName.also { firstName.value = it }
                        apiResult.data.lastName.also { secondName.value = it }
                        // Форматируем телефон с кодом страны
                        apiResult.data.phoneNumber.formatPhone(PhoneParams.Ru)
                            .also { phone.value = it }
                        apiResult.data.email.also { email.value = it }
                        // It runs after the form fields are filled and before the status becomes
                        // Success.
                        onPersonalDataLoaded()
                        mutableUiState.value = mutableUiState.value.copy(
                            status = AppealViewModel.UiState.Status.Success,
                            loading = false,
                        )
                    }
                }
            }
        }
}
