/*
 * Immutable holder for one card id, compared by value as a data class.
 */
package sellatec.feature.cards.api.domain.models

data class CardCodeVerify(
    val cardId: String
)
