/*
 * Keeps one shared news list: every emission of the current region id, and every refresh request,
 * starts a new fetch from the promo API. Each loaded item is flagged for the stack unless it has
 * no new badge or is already among the viewed news rows. The result is held in a state flow that
 * observeNews and getNewsDetails read. markAsRead writes to the same viewed-items table that init
 * observes. A second loop sends a diff event when a successful list's first id changes.
 */
package sellatec.feature.news.impl.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.api.db.dao.ViewedItemsDao
import sellatec.core.data_store.api.db.entities.ViewedItemEntity
import sellatec.core.data_store.api.db.entities.ViewedItemType
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.core.SessionIdBody
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.promo.PromoApiService
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.DiffNewsEvent
import sellatec.feature.disconnect.card.impl.data.ResponseMapper
import sellatec.feature.news.api.domain.NewsRepository
import sellatec.feature.news.api.domain.models.NewsItem
import javax.inject.Inject

@OptIn(ExperimentalCoroutinesApi::class)
class NewsRepositoryImpl @Inject constructor(
    private val dispatchers: DispatchersProvider,
    private val appEvents: AppEventsDataSource,
    private val promoApi: PromoApiService,
    private val dataStore: DataStoreSource,
    private val viewedItemsDao: ViewedItemsDao,
) : NewsRepository {
    /**
     * Starts as Loading, so collectors get a loading state before the first fetch finishes.
     */
    private val newsState = MutableStateFlow<ApiResult<List<NewsItem>>>(ApiResult.Loading())
    /**
     * Replay keeps the last signal, and the extra buffer lets tryEmit in refresh succeed without
     * suspending.
     */
    private val refreshSignal = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 5,
    )

    init {
        CoroutineScope(dispatchers.ioDispatcher).launch {
            // flatMapLatest cancels any fetch and viewed-items observation still running when a
            // new region or refresh arrives.
            merge(
                dataStore.readCurrentRegionId(),
                refreshSignal,
            ).flatMapLatest {
                news().flatMapConcat { response: ApiResult<List<NewsItem>> ->
                    if (response is ApiResult.Success) {
                        val news = response.data
                        // Each emission of the viewed news rows recomputes the flags on the
                        // already loaded list, without fetching again.
                        viewedItemsDao.observeByTypes(
                            ViewedItemType.NEWS,
                        ).map {
                            val viewedNewsIds = it.map { it.itemId }
                            ApiResult.Success(
                                news.map { news ->
                                    val viewed = !news.newBadge || news.id in viewedNewsIds
                                    news.copy(showInStack = !viewed)
                                }
                            )
                        }
                    } else {
                        // Loading and error results pass through unchanged.
                        flowOf(response)
                    }
                }
            }.collect {
                newsState.emit(it)
            }
        }

        CoroutineScope(dispatchers.ioDispatcher).launch {
            // Only successful lists count. An empty list maps to a null id, which is compared like
            // any other value.
            newsState.filter { it is ApiResult.Success }
                .map { it.data?.firstOrNull()?.id }
                .distinctUntilChanged()
                .collect {
                    appEvents.emitEvent(DiffNewsEvent)
                }
        }
    }

    // Both the loading state and the loaded result go to the collector.
    private fun news(): Flow<ApiResult<List<NewsItem>>> = flow {
        emit(ApiResult.Loading())
        // The result is emitted here, so the collector above merges it with viewed items.
        CoroutineScope(dispatchers.ioDispatcher).async {
            // The session id is read again on every fetch, not cached.
            val sessionId = dataStore.readUserSessionId()
            @Suppress("UNCHECKED_CAST")
            promoApi.getNews(SessionIdBody(sessionId))
                .toApiResult(ResponseMapper(24)) as ApiResult<List<NewsItem>>
        }.let { emit(it.await()) }
    }

    override fun observeNews(): Flow<ApiResult<List<NewsItem>>> {
        return newsState
    }

    override fun getNewsDetails(newsId: String): Flow<ApiResult<NewsItem?>> {
        return newsState.map {
            // Each state is rebuilt because the result type differs. Success carries null when no
            // item has that id.
            when (it) {
                is ApiResult.Loading -> ApiResult.Loading()
                is ApiResult.NetworkError -> ApiResult.NetworkError(it.exception)
                is ApiResult.ServiceError -> ApiResult.ServiceError(
                    errorCode = it.errorCode,
                    errorMessage = it.errorMessage
                )

                is ApiResult.Success -> ApiResult.Success(it.data.find { it.id == newsId })
            }
        }
    }

    /**
     * The viewed ids that init compares against are read from this table.
     */
    override fun markAsRead(newsId: String) {
        viewedItemsDao.insertItem(
            ViewedItemEntity(
                id = 0L,
                itemId = newsId,
                type = ViewedItemType.NEWS,
                isVisible = true,
            )
        )
    }

    override fun refresh() {
        // The Boolean result of tryEmit is ignored.
        refreshSignal.tryEmit(Unit)
    }
}
