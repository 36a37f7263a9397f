/*
 * Holds an immutable snapshot of the selection screen's state, which is replaced whole through
 * copy.
 */
package sellatec.feature.cards.impl.presentation.select

data class UiData(
    val selectedCard: SelectedCardStatus,
    val items: List<CardItemUiData>,
    val cardsLimit: Boolean,
    val bottomSheetVisible: Boolean,
) {
    /**
     * Idle only holds before the first emission. NoCard means the cards are loaded but none is
     * current.
     */
    sealed class SelectedCardStatus {
        data object Idle : SelectedCardStatus()
        data object NoCard : SelectedCardStatus()

        data class Card(
            val cardId: String,
            val cardNumber: String,
            val cardNumberFormatted: String,
            val cardStatusImage: Int,
        ) : SelectedCardStatus()
    }
}
