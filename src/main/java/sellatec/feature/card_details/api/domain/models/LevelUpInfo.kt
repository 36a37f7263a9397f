/*
 * Current and next level numbers with titled fuel and purchase amounts as strings.
 */
package sellatec.feature.card_details.api.domain.models

data class LevelUpInfo(
    val currentLevel: Int,
    val nextLevel: Int,
    val fuelTitle: String,
    val fuelToNextLevel: String,
    val purchaseTitle: String,
    val purchaseToNextLevel: String,
)
