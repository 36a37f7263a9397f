/*
 * Sealed set of three singleton labels: add card, limit, no cards.
 */
package sellatec.feature.settings.impl.presentation.loyalty_cards

sealed class Label {

    data object AddCard : Label()
    data object CardsLimit: Label()
    data object NoCards: Label()
}
