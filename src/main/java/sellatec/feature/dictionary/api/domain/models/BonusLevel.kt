/*
 * Pairs a loyalty level number with its main and extra bonuses.
 */
package sellatec.feature.dictionary.api.domain.models

data class BonusLevel(
    val level: Int,
    val bonuses: Bonuses,
    val extraBonuses: ExtraBonuses
)
