package sellatec.feature.charity.impl.presentation

import kotlinx.coroutines.withContext
import sellatec.feature.charity.impl.presentation.CharityViewModel.ScreenType

/*
    Настраивает состояние авторизации пользователя.
    - Подписывается на поток данных из CharityRepository, который возвращает токен
    - Если токен пустой, считает пользователя неавторизованным
    - Если токен есть, считает пользователя авторизованным
    - Обновляет screenType на главном диспетчере (dispatchers.main)
*/
suspend fun CharityViewModel.checkAuthState() {

    // collect suspends for as long as the flow keeps emitting. Every emission overwrites
    // screenType, whatever screen is currently shown.
    repository.observeCardList().collect { authToken ->
        withContext(dispatchers.mainDispatcher) {
            screenType.value = if (authToken.isEmpty()) ScreenType.NOT_AUTH else ScreenType.DONATION
        }
    }

}
