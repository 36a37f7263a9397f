/*
 * Defines the news data contract: streams of the list and of single items wrapped in ApiResult,
 * plus read and refresh commands.
 */
package sellatec.feature.news.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.network.api.core.models.ApiResult

import sellatec.feature.news.api.domain.models.NewsItem

interface NewsRepository {
    fun observeNews(): Flow<ApiResult<List<NewsItem>>>
    fun markAsRead(newsId: String)
    fun refresh()
    fun getNewsDetails(newsId: String): Flow<ApiResult<NewsItem?>>
}
