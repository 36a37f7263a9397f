/*
 * Describes a card gift by its title, text and integer gift level.
 */
package sellatec.feature.check_in_auth.api.domain.models

data class CardGiftDescription(
    val title: String,
    val description: String,
    val giftLevel: Int
)
