package sellatec.feature.charity.impl.presentation

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import sellatec.feature.charity.api.domain.models.CardCharity

/*
    Загружает список карт, привязанных к пользователю, из локальной базы данных.
    - Получает карты из базы через repository.getCardListFromDb()
    - На главном диспетчере (dispatchers.main) обновляет:
        - cardCount — количество карт
        - cardList — список всех карт
        - currentCard — текущую выбранную карту
*/
suspend fun CharityViewModel.getCardListFromDb() {

    // first() takes a single snapshot. Later database changes are not picked up until this is
    // called again.
    val cardEntities = repository.getCardListFromDb().first()
    val currentCardId = repository.observeCardList().first()

    withContext(dispatchers.mainDispatcher) {
        // An empty table gives 0 here, an empty cardList and a null currentCard.
        cardCount.value = cardEntities.size
        cardList.value = cardEntities.map { cardDbEnt ->
            CardCharity(
                cardId = cardDbEnt.cardId,
                cardNumber = cardDbEnt.cardNumber,
                shortCardNumber = cardDbEnt.shortCardNumber,
                isCurrentCard = cardDbEnt.cardId == currentCardId,
                balance = cardDbEnt.balance,
                cardLevel = cardDbEnt.level
            )
        }
        // Null when no card is flagged current. If several are flagged, the first in list order
        // wins.
        selectedCard.value = cardList.value.firstOrNull { card -> card.isCurrentCard }
    }

}
