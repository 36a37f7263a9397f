/*
 * Models one news entry, with a plain description plus an ordered body of text and image parts, a
 * publish time and display flags.
 */
package sellatec.feature.news.api.domain.models

data class NewsItem(
    val id: String,
    val title: String,
    val imageUrl: String,
    val description: String,
    val descriptionWithImages: List<DescriptionType>,
    val publishDate: Long,
    val link: String,
    val newBadge: Boolean,
    val showInStack: Boolean
) {
    /**
     * Sealed, so a when over the body parts covers Text and Image exhaustively.
     */
    sealed class DescriptionType() {
        data class Text(val text: String) : DescriptionType()
        data class Image(val url: String) : DescriptionType()
    }
}
