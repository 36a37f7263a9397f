/*
 * Plain holder for one news list entry.
 */
package sellatec.feature.news.impl.presentation.models

class NewsItemData(
    val id: String,
    val imageUrl: String,
    val title: String,
    val description: String,
    val date: String,
)
