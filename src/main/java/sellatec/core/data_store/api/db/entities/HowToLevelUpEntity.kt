/*
 * Holds the level-up title, description and list of conditions for each level step.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HowToLevelUpEntity(
    val howToLevelUpTitle: String,
    val howToLevelUpDescription: String,
    val levelUpCondition: List<LevelUpConditionEntity>,
)
