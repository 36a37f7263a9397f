/*
 * Title and description plus the per-level conditions for reaching the next level.
 */
package sellatec.feature.dictionary.api.domain.models

data class HowToLevelUpTitle(
    val howToLevelUpTitle: String,
    val howToLevelUpDescription: String,
    val levelUpCondition: ArrayList<LevelUpCondition>
)
