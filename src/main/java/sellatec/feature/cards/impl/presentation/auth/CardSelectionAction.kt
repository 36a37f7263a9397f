/*
 * Handles a tap on one card: replaces the view model's card list with a copy where that card's
 * checked flag changes, then recomputes both selection flags from the new list.
 */
package sellatec.feature.cards.impl.presentation.auth

internal class CardSelectionAction(
    private val model: CardsLimitViewModel,
    private val cardUiData: CardUiData
) : Function0<Unit> {

    override fun invoke() {
        val targetCardId = cardUiData.cardId
        val currentChecked = cardUiData.isChecked

        model.cards.value = model.cards.value.map { card ->
            if (card.cardId == targetCardId) {
                val checkedCount = model.cards.value.count { it.isChecked }
                val canSelectMore = checkedCount < 2
                // The count comes from the list before this tap; with two already checked, a tap
                // always yields false, so a checked card unchecks and an unchecked one stays
                // unchecked.
                val newCheckedState = if (canSelectMore) !currentChecked else false
                card.copy(isChecked = newCheckedState)
            } else card
        }
        model.isRefreshing.value = model.cards.value.count { it.isChecked } >= 2
        model.isConnecting.value = model.cards.value.any { it.isChecked } // Учитываем изменение статуса
    }
}
