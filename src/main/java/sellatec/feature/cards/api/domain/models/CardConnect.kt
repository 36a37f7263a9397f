/*
 * Wraps a CardShortInfo, so equality and copy follow that nested value.
 */
package sellatec.feature.cards.api.domain.models

data class CardConnect(
    val cardShortInfo: CardShortInfo
)
