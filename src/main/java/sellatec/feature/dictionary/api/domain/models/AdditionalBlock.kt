/*
 * Title, description and per-level bonuses of an additional bonus section.
 */
package sellatec.feature.dictionary.api.domain.models

data class AdditionalBlock(
    val additionalBonusTitle: String,
    val additionalBonusDescription: String,
    val bonus: ArrayList<BonusLevel>
)
