package sellatec.feature.news.api.domain

import kotlinx.coroutines.flow.Flow

import sellatec.feature.news.api.domain.models.NewsItem

interface NewsRepository {
    fun observeNews(): Flow<List<NewsItem>>
    fun markAsRead(newsId: String)
    fun refresh()
    /**
     * The flow may emit null, so collectors must handle a missing item.
     */
    fun getNewsDetails(newsId: String): Flow<NewsItem?>
}
