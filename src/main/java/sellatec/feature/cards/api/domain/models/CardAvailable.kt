/*
 * Wraps a single required availability flag.
 */
package sellatec.feature.cards.api.domain.models

data class CardAvailable (
    val available: Boolean
)
