/*
 * Wraps a mutable ArrayList of cards, which is empty when none is passed.
 */
package sellatec.feature.check_in_auth.api.domain.models

data class CardList(
    val cards: ArrayList<Card> = arrayListOf()
)
