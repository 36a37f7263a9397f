/*
 * Plain holder for one news article's detail screen, whose body is a list of description parts.
 */
package sellatec.feature.news.impl.presentation.details

import sellatec.feature.news.api.domain.models.NewsItem

class NewsDetailsItemData(
    val id: String,
    val imageUrl: String,
    val title: String,
    val text: List<NewsItem.DescriptionType>,
    val date: String,
    val url: String,
)
