package sellatec.feature.charity.impl.presentation

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.charity.api.domain.models.CharityOperationId
import sellatec.feature.charity.impl.presentation.CharityViewModel.ScreenType
import sellatec.feature.charity.impl.presentation.CharityViewModel.UiState

/*
    Отправляет запрос на перевод баллов в благотворительный фонд.
    - Берёт выбранную карту (selectedCard.value.cardId) и количество баллов (points.value.toLong())
    - Вызывает метод repository.sendPointsToCharity() и подписывается на результат операции
    - Обрабатывает результат:
        - Success:
            - Устанавливает loading = false
            - Если текущий экран НЕ SMS, переключает screenType на ScreenType.SMS и задерживает 800 мс
            - Передаёт operationId из ответа в sendState.code и выставляет статус успеха
        - NetworkError:
            - Сбрасывает isLoading и устанавливает статус сетевой ошибки
        - ServiceError:
            - Сбрасывает isLoading и устанавливает сообщение и код ошибки сервиса
        - Loading:
            - Устанавливает индикатор загрузки
    - Обновляет UI на главном диспетчере (dispatchers.main)
*/
suspend fun CharityViewModel.sendPointsToCharity() {

    val pointsToSend = points.value.toLong()
    // Throws NullPointerException if no card is selected.
    val selectedCardId = selectedCard.value!!.cardId

    repository.sendPointsToCharity(pointsToSend, selectedCardId).collect { state ->
        withContext(dispatchers.mainDispatcher) {
            when (state) {
                is ApiResult.Success -> {

                    loading.value = false
                    // The switch and the 800 ms wait happen only on the first success. When
                    // already on SMS, as on a repeated send, the code is set at once.
                    if (screenType.value != ScreenType.SMS) {
                        screenType.value = ScreenType.SMS
                        // Runs inside withContext, so collection pauses. Status and code change
                        // only after the SMS screen has been shown for 800 ms.
                        delay(800)
                    }
                    val operationId = state.data.operationId
                    sendState.value = sendState.value.copy(
                        status = UiState.Status.Success,
                        isLoading = false,
                        code = operationId
                    )

                }

                is ApiResult.NetworkError -> {
                    // copy keeps the previous errorMessage and errorCode, so stale service error
                    // text can remain alongside NetworkError.
                    sendState.value = sendState.value.copy(status = UiState.Status.NetworkError, isLoading = false)
                }

                is ApiResult.ServiceError -> {
                    sendState.value = sendState.value.copy(
                        status = UiState.Status.ServiceError,
                        isLoading = false,
                        errorMessage = state.errorMessage,
                        errorCode = state.errorCode
                    )
                }

                is ApiResult.Loading -> {
                    // Only isLoading changes, and status keeps its previous value during loading.
                    sendState.value =  sendState.value.copy(isLoading = true)
                }

            }
        }
    }

}
