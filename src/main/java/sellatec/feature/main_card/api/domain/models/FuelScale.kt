/*
 * Pairs a Float scale with text on what remains to the next level.
 */
package sellatec.feature.main_card.api.domain.models

data class FuelScale(
    val scale: Float,
    val remainingToNextLevel: String,
)
