/*
 * A Float rate with current and remaining amounts kept as strings.
 */
package sellatec.feature.card_details.api.domain.models

data class CardFuelRate(
    val rate: Float,
    val currentAmount: String,
    val remainingToNextLevel: String,
)
