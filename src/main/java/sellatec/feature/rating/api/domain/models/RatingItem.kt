/*
 * Describes one rating option by its index, its value and its image and text resource ids.
 */
package sellatec.feature.rating.api.domain.models

data class RatingItem(
    val rateIndex: Int,
    val rateImageRes: Int,
    val uncheckImageRes: Int,
    val rateTextRes: Int,
    val rating: Int
)
