/*
 * Card id, number and two flags; copy() builds a changed instance instead of mutating.
 */
package sellatec.feature.cards.api.domain.models

data class CardShortInfo(
    val cardId: String,
    val cardNumber: String,
    val virtual: Boolean,
    val tempPassword: Boolean
)
