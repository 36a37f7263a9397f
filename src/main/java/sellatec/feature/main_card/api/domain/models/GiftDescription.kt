/*
 * Gift details: title and description text plus an integer gift level.
 */
package sellatec.feature.main_card.api.domain.models

data class GiftDescription(
    val title: String,
    val description: String,
    val giftLevel: Int,
)
