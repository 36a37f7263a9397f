/*
 * Describes the fuel and purchase amounts needed to move from currentLevel to nextLevel.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LevelUpConditionEntity(
    val currentLevel: Int,
    val nextLevel: Int,
    val fuelTitle: String,
    val fuelToNextLevel: String,
    val purchaseTitle: String,
    val purchaseToNextLevel: String,
)
