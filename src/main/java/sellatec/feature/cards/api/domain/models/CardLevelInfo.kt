/*
 * Pairs a non-null Int level with a non-null description string.
 */
package sellatec.feature.cards.api.domain.models

data class CardLevelInfo(
    val level: Int,
    val description: String
)
