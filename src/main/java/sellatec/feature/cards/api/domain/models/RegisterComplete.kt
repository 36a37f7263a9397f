/*
 * Wraps a CardInfo, so equality compares all four nested card fields.
 */
package sellatec.feature.cards.api.domain.models

data class RegisterComplete(
    val cardInfo: CardInfo
)
