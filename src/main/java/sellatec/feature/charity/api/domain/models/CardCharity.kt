/*
 * Holds one card's data for the charity screen, including balance and level.
 */
package sellatec.feature.charity.api.domain.models

data class CardCharity(
    val cardId: String,
    val cardNumber: String,
    val shortCardNumber: String,
    val isCurrentCard: Boolean,
    val balance: Long,
    val cardLevel: Int
)
