/*
 * Fuel and purchase amounts needed to go from currentLevel to nextLevel, stored as strings rather
 * than numbers.
 */
package sellatec.feature.dictionary.api.domain.models

data class LevelUpCondition(
    val currentLevel: Int,
    val nextLevel: Int,
    val fuelTitle: String,
    val fuelToNextLevel: String,
    val purchaseTitle: String,
    val purchaseToNextLevel: String
)
