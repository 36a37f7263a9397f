/*
 * Pairs a card's id and number with its level info and a checked flag.
 */
package sellatec.feature.cards.api.domain.models

data class AuthCard(
    val id: String,
    val number: String,
    val cardLevel: CardLevelInfo,
    val isChecked: Boolean
)
