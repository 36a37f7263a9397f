/*
 * Holds the fields of one partner offer: its ids, flags, image URLs and title.
 */
package sellatec.feature.partners_impl.presentation.common

data class PartnersOfferItemData(
    val id: String,
    val isHighlighted: Boolean,
    val isFavorite: Boolean,
    val bannerUrl: String,
    val logoUrl: String,
    val title: String
)
