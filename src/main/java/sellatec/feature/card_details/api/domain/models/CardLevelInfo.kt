/*
 * Pairs a card's level number with its text description.
 */
package sellatec.feature.card_details.api.domain.models

data class CardLevelInfo(
    val level: Int,
    val description: String,
)
