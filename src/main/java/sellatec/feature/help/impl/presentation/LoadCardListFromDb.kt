/*
 * Reads the saved cards once, maps them to CardHelp models on the main thread and publishes them
 * as cards. It marks the active card as the selected card. When a card is active, it derives the
 * country from that card's number, applies it, and starts loadPersonalData on the IO dispatcher.
 * With no saved cards it switches to the data form after a pause.
 */
package sellatec.feature.help.impl.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.utils.detectCountry
import sellatec.feature.help.api.domain.models.CardHelp

internal suspend fun AppealViewModel.loadCardListFromDb() {
    // first() takes only the current snapshot, so later changes to saved cards are not picked up
    // here.
    val cardEntities = helpRepository.observeSavedCards().first()
    // Мапим все сохраненные карты
    withContext(Dispatchers.Main) {
        val mapCard = cardEntities.map { cardEntity ->
            CardHelp(
                cardId = cardEntity.cardId,
                cardNumber = cardEntity.cardNumber,
                isCurrentCard = cardEntity.isActive,
                balance = cardEntity.balance,
                cardLevel = cardEntity.level
            )
        }
        // Без сохраненных карт показываем экран без авторизации
        if (mapCard.isEmpty()) {
            // The rest of the block still runs afterwards, leaving selectedCard null and cards
            // empty.
            delay(800L)
            screenType.value = AppealViewModel.ScreenType.DataForm
        }
        // Выбираем текущую карту
        selectedCard.value = mapCard.firstOrNull { it.isCurrentCard }
        // Only a card flagged active triggers country detection and the personal-data load; if
        // none is active, nothing is loaded.
        if (selectedCard.value != null && mapCard.isNotEmpty()) {
            countryCode.value = selectedCard.value!!.cardNumber.detectCountry()
            setCountry(countryCode.value)
            // Запрашиваем персональные данные карты
            viewModelScope.launch(dispatchers.ioDispatcher) { loadPersonalData() }
        }
        // cards is assigned after the load is launched; loadPersonalData reads its size when a
        // result succeeds.
        cards.value = mapCard
    }
}
