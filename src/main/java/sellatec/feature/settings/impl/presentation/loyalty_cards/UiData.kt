/*
 * Immutable screen state: cardsLimit flags three or more cards, and isDefault marks the active
 * card.
 */
package sellatec.feature.settings.impl.presentation.loyalty_cards

data class UiData(
    val editMode: Boolean = false,
    val cardsLimit: Boolean = false,
    val cards: List<CardItem> = emptyList()
) {
    class CardItem(
        val type: Int,
        val points: Int,
        val id: String,
        val number: String,
        val isDefault: Boolean
    )
}
