/*
 * Holds the same four fields as CardShortInfo, but the two types never compare equal.
 */
package sellatec.feature.cards.api.domain.models

data class CardInfo(
    val cardId: String,
    val cardNumber: String,
    val virtual: Boolean,
    val tempPassword: Boolean
)
