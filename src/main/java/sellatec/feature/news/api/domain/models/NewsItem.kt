package sellatec.feature.news.api.domain.models

data class NewsItem(
    val id: String,
    val title: String,
    val imageUrl: String,
    val text: String,
    val descriptions: List<DescriptionType>,
    val date: Long,
    val link: String,
    val isNew: Boolean,
    val isRead: Boolean
) {
    /**
     * Sealed, so an exhaustive when over a description must handle both Text and Image blocks.
     */
    sealed class DescriptionType() {
        data class Text(val text: String) : DescriptionType()
        data class Image(val url: String) : DescriptionType()
    }
}
