/*
 * Holds one message string; equality compares that text exactly.
 */
package sellatec.feature.cards.api.domain.models

data class ResetCard(
    val message: String
)
