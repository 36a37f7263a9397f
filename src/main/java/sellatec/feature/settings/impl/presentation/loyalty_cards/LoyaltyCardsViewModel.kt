/*
 * Keeps the loyalty-card screen state in step with the card repository and lets the user pick a
 * default card. On creation it collects the repository's card stream on the IO dispatcher. Each
 * list is stored raw, mapped to display items and written to the UI state on the main dispatcher.
 * Picking a default loads that card's details and its country's cards, then caches every card with
 * only the chosen one active.
 */
package sellatec.feature.settings.impl.presentation.loyalty_cards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.utils.detectCountry
import sellatec.core.common.utils.getCardIconRes
import sellatec.core.data_store.api.db.entities.CardEntity
import sellatec.feature.cards.api.domain.CardRepository

@HiltViewModel
class LoyaltyCardsViewModel @Inject constructor(
    private val repository: CardRepository,
    private val dispatchers: DispatchersProvider,
) : ViewModel() {

    /**
     * Holds the full entities, because the display items lack the fields that markCardAsDefault
     * needs to rebuild each CardEntity.
     */
    private val cards = MutableStateFlow<List<CardEntity>>(emptyList())
    @JvmField
    val uiDataState = MutableStateFlow(UiData())
    /**
     * There is no replay, so an event emitted while nothing collects is lost; the one-slot buffer
     * lets emit return without waiting for a slow collector.
     */
    @JvmField
    val events = MutableSharedFlow<Label>(extraBufferCapacity = 1)

    val eventFlow = events
    val uiState: Flow<UiData> = uiDataState

    init {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            repository.observeCards().collect(::emitCards)
        }
    }

    private suspend fun emitCards(cardList: List<CardEntity>) {
        // Fires on every empty list the repository sends, repeats included.
        if (cardList.isEmpty()) {
            events.emit(Label.NoCards)
        }

        cards.value = cardList

        val items = cardList.map { entity ->
            UiData.CardItem(
                type = getCardIconRes(entity.level),
                points = entity.balance.toInt(),
                id = entity.cardId,
                number = entity.cardNumber,
                isDefault = entity.isActive
            )
        }

        // The copy keeps editMode; for example, two items give cardsLimit false and three give
        // true.
        withContext(dispatchers.mainDispatcher) {
            // No more cards can be added once three are linked
            uiDataState.value = uiDataState.value.copy(
                cards = items,
                cardsLimit = items.size >= 3
            )
        }
    }

    fun markCardAsDefault(cardId: String) {
        viewModelScope.launch {
            val card = uiDataState.value.cards.find { it.id == cardId }
            // An unknown id or a card that is already the default leaves everything unchanged.
            if (card == null || card.isDefault) {
                return@launch
            }

            repository.loadCardDetails(cardId = cardId)
            val selectedCard = cards.value.firstOrNull { it.cardId == cardId }
            // Falls back to RU when the card is missing from the raw list or its number yields no
            // country.
            val countryCode = selectedCard?.cardNumber?.detectCountry() ?: CountryCode.RU
            repository.loadCardsByCountry(countryCode)

            // For example, with A active and B chosen, A becomes inactive and B active, and all
            // other fields are copied unchanged.
            val updatedCards = cards.value.map {
                CardEntity(
                    cardId = it.cardId,
                    cardNumber = it.cardNumber,
                    shortCardNumber = it.shortCardNumber,
                    isActive = it.cardId == cardId,
                    isVirtual = it.isVirtual,
                    balance = it.balance,
                    level = it.level,
                    levelDescription = it.levelDescription,
                    giftLevelTitle = it.giftLevelTitle,
                    giftLevelDescription = it.giftLevelDescription,
                    giftLevel = it.giftLevel
                )
            }
            // The UI state is not set here; it changes only through emitCards.
            repository.cacheCards(updatedCards)
        }
    }
}
