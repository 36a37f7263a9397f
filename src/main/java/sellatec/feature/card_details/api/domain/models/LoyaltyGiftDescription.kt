/*
 * Immutable value holding title, description text and an integer gift level, compared field by
 * field.
 */
package sellatec.feature.card_details.api.domain.models

data class LoyaltyGiftDescription(
    val title: String,
    val description: String,
    val giftLevel: Int
)
