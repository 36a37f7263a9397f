/*
 * Immutable record of a card's identifiers, balance, level and current-card flag.
 */
package sellatec.feature.help.api.domain.models

data class CardHelp(
    val cardId: String,
    val cardNumber: String,
    val isCurrentCard: Boolean,
    val balance: Long,
    val cardLevel: Int,
)
