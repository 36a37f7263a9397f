/*
 * Wraps the mutable list of cards returned by getCards.
 */
package sellatec.feature.e_agreement.api.domain.models

data class CardList(
    val cards: ArrayList<Card>,
)
