/*
 * Carries a single Boolean reset flag as an immutable value object.
 */
package sellatec.feature.cards.api.domain.models

data class CardReset(
    val reset: Boolean
)
