/*
 * Pairs a level number with a bonus and its requirement text.
 */
package sellatec.feature.card_details.api.domain.models

data class BonusInfo(
    val level: Int,
    val bonus: String,
    val requirement: String,
)
