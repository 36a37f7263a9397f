/*
 * Carries two display strings, fuel and items, for a super status.
 */
package sellatec.feature.main_card.api.domain.models

data class SuperStatus(
    val fuel: String,
    val items: String
)
