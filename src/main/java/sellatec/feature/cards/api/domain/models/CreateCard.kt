/*
 * Holds one phone string; no format or emptiness check is applied.
 */
package sellatec.feature.cards.api.domain.models

data class CreateCard(
    val phone: String
)
