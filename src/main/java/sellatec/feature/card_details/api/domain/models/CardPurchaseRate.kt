/*
 * Mirrors CardFuelRate for purchases: Float rate, amounts as strings.
 */
package sellatec.feature.card_details.api.domain.models

data class CardPurchaseRate(
    val rate: Float,
    val currentAmount: String,
    val remainingToNextLevel: String,
)
