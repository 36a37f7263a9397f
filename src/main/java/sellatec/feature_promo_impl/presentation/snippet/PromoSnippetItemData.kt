/*
 * Holds one promo card's id, optional title and image URL, and its display flags.
 */
package sellatec.feature_promo_impl.presentation.snippet

data class PromoSnippetItemData(
	val id: String,
	val title: String?,
	val imageUrl: String?,
	val isFavorite: Boolean,
	val isHighlighted: Boolean,
	val isPersonal: Boolean,
)
