package sellatec.feature.charity.impl.presentation

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.charity.impl.presentation.CharityViewModel.ScreenType
import sellatec.feature.charity.impl.presentation.CharityViewModel.SmsUiState

/*
    Подтверждает операцию перевода бонусов в благотворительный фонд с помощью SMS-кода.
    - Получает код операции и код подтверждения из UI
    - Отправляет запрос на подтверждение операции в репозиторий (repository.confirmSmsToCharity)
    - При успехе показывает экран успеха, останавливает индикатор загрузки и через 800 мс выставляет статус успеха
    - При сетевой ошибке или ошибке сервиса обновляет UI состояние с типом ошибки и сообщением
    - Обновляет UI на главном диспетчере (dispatchers.main)
*/
suspend fun CharityViewModel.confirmSmsToCharity() {

    // Operation, code and card are read once, before the request. Later edits in the UI do not affect
    // this call.
    val operationId = sendState.value.code
    val userCode = smsCode.value
    // Throws NullPointerException if no card is selected, so a card must be chosen before
    // confirming.
    val selectedCardId = selectedCard.value!!.cardId

    repository.confirmSmsToCharity(selectedCardId, operationId, userCode).collect { state ->
        withContext(dispatchers.mainDispatcher) {
            when (state) {

                is ApiResult.Success -> {

                    // loading is separate from smsState.isLoading. Both end up false on success.
                    loading.value = false
                    screenType.value = ScreenType.COMPLETE

                    // Runs inside withContext, so collection pauses here. Success status appears
                    // 800 ms after the COMPLETE screen is set.
                    delay(800)
                    smsState.value = smsState.value.copy(status = SmsUiState.Status.Success, isLoading = false)

                }

                is ApiResult.NetworkError -> {
                    // copy keeps any other fields, so the previous code stays in smsState.
                    smsState.value = smsState.value.copy(status = SmsUiState.Status.NetworkError, isLoading = false, errorMessage = state.exception)
                }

                is ApiResult.ServiceError -> {
                    smsState.value = smsState.value.copy(status = SmsUiState.Status.ServiceError, isLoading = false, errorMessage = state.errorMessage)
                }

                is ApiResult.Loading -> {
                    smsState.value = smsState.value.copy(isLoading = true)
                }

            }
        }
    }

}
