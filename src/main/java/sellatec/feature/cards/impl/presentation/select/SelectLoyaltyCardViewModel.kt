/*
 * Holds the loyalty card selection screen's state in Compose state. The card list is rebuilt
 * whenever the repository emits cards, and the user can flag one card as current. The init
 * collector maps cards on the IO dispatcher, then writes state on the main dispatcher. selectCard
 * rewrites the same state synchronously from the current items. Both paths take the selected card
 * from the item whose isCurrentCard is set, or use NoCard if there is none.
 */
package sellatec.feature.cards.impl.presentation.select

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.utils.getCardIconRes
import sellatec.core.common.utils.maskAccountNumber
import sellatec.feature.cards.api.domain.CardRepository

@HiltViewModel
class SelectLoyaltyCardViewModel @Inject constructor(
    private val cardRepository: CardRepository,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    /**
     * Starts as Idle with no items until the first emission. bottomSheetVisible is only carried
     * through by copy and is never set here.
     */
    internal val mutableUiState = mutableStateOf(
        UiData(
            selectedCard = UiData.SelectedCardStatus.Idle,
            items = emptyList(),
            cardsLimit = false,
            bottomSheetVisible = false,
        )
    )

    /**
     * This is a read-only view for the UI and is the same object as mutableUiState.
     */
    val uiState: State<UiData> = mutableUiState

    init {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // Each emission replaces items completely, so a local selectCard choice is overwritten
            // by the repository's isActive flags.
            cardRepository.observeCards().collect { data ->
                val newItems = data.map { item ->
                    CardItemUiData(
                        cardId = item.cardId,
                        cardNumber = item.cardNumber,
                        cardStatusImage = getCardIconRes(item.level),
                        points = item.balance.toInt(),
                        isCurrentCard = item.isActive
                    )
                }

                // find picks the first active card. cardsLimit is true at three or more cards, so
                // three cards give true and two give false.
                withContext(dispatchersProvider.mainDispatcher) {
                    mutableUiState.value = mutableUiState.value.copy(
                        selectedCard = newItems.find { it.isCurrentCard }?.let {
                            UiData.SelectedCardStatus.Card(
                                cardId = it.cardId,
                                cardNumber = it.cardNumber,
                                cardNumberFormatted = it.cardNumber.maskAccountNumber(),
                                cardStatusImage = it.cardStatusImage
                            )
                        } ?: UiData.SelectedCardStatus.NoCard,
                        items = newItems,
                        cardsLimit = newItems.size >= 3
                    )
                }
            }
        }
    }

    fun sendAuthNavigationEvent() {
        // This runs on viewModelScope's default main dispatcher, not the IO one.
        viewModelScope.launch {
            cardRepository.clearCards()
        }
    }

    /**
     * Flags the card with the given id as current in the list and the selected card.
     */
    fun selectCard(cardId: String) {
        val model = this
        
        val prev = model.mutableUiState.value
        
        // Only the matching id is flagged. An unknown id clears every flag, so the selection
        // becomes NoCard.
        val items = prev.items.map { item ->
            item.copy(isCurrentCard = item.cardId == cardId)
        }
        
        val selected = items.firstOrNull { it.isCurrentCard }?.let { item ->
            UiData.SelectedCardStatus.Card(
                cardId = item.cardId,
                cardNumber = item.cardNumber,
                cardNumberFormatted = item.cardNumber.maskAccountNumber(),
                cardStatusImage = item.cardStatusImage,
            )
        } ?: UiData.SelectedCardStatus.NoCard
        
        // This is not written to the repository. copy keeps cardsLimit and bottomSheetVisible.
        model.mutableUiState.value = prev.copy(
            selectedCard = selected,
            items = items,
        )
    }
}
