/*
 * Holds the state of the news list screen as Compose state. On creation it merges two streams: the
 * ids of visible viewed news records, and the news results from the repository. Each emitted
 * result is mapped onto a copy of the previous UiData. It also logs one analytics event at
 * creation. refresh only asks the repository to reload, and the new result reaches the screen
 * through the same merged stream.
 */
package sellatec.feature.news.impl.presentation.list

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.utils.formatDate
import sellatec.core.data_store.api.db.dao.ViewedItemsDao
import sellatec.core.data_store.api.db.entities.ViewedItemType
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.newsStep1
import sellatec.feature.news.api.domain.NewsRepository
import sellatec.feature.news.impl.presentation.list.NewsViewModel.UiData.Status
import sellatec.feature.news.impl.presentation.models.NewsItemData

@HiltViewModel
class NewsViewModel @Inject constructor(
    private val newsRepository: NewsRepository,
    private val viewedItemsDao: ViewedItemsDao,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    /**
     * Starts with status Nothing, not loading and no news, until the first result arrives.
     */
    private val mutableUiState = mutableStateOf(UiData(Status.Nothing, false, emptyList()))
    val uiState: State<UiData> = mutableUiState

    init {
        // The collection runs in viewModelScope, so it stops when the view model is cleared.
        // combine emits only after both streams have produced a value, and then again on each new
        // value from either.
        viewModelScope.launch(Dispatchers.IO) {
            combine(
                viewedItemsDao.observeByType(ViewedItemType.NEWS).map { items ->
                    items.filter { it.isVisible }.map { it.itemId }
                },
                newsRepository.observeNews()
            ) { viewedItemIds, newsResult ->
                withContext(Dispatchers.Main) {
                    // This runs on the main thread because the Compose state is written here. Each
                    // branch copies the current state, so fields a result does not set keep their
                    // old values; for example, an error keeps the news list from the last success.
                    val state = mutableUiState.value
                    mutableUiState.value = when (newsResult) {
                        is ApiResult.Loading -> {
                            // Loading keeps the status and list shown before and only raises the
                            // flag.
                            state.copy(isLoading = true)
                        }

                        is ApiResult.Success -> {
                            val news = newsResult.data

                            if (news.isEmpty()) {
                                // An empty success clears loading but leaves the earlier news list
                                // in the state.
                                state.copy(status = Status.NotResult, isLoading = false)
                            } else {
                                state.copy(
                                    status = Status.Success,
                                    isLoading = false,
                                    news = news.map { news ->
                                        if (news.newBadge) {
                                            news.id in viewedItemIds
                                        }

                                        // Each domain item becomes one NewsItemData, with
                                        // publishDate formatted by the pattern d MMMM yyyy: day,
                                        // full month name and four-digit year.
                                        NewsItemData(
                                            id = news.id,
                                            imageUrl = news.imageUrl,
                                            title = news.title,
                                            description = news.description,
                                            date = news.publishDate.formatDate("d MMMM yyyy")
                                        )
                                    }
                                )
                            }
                        }

                        is ApiResult.NetworkError -> {
                            state.copy(status = Status.NetworkError, isLoading = false)
                        }

                        is ApiResult.ServiceError -> {
                            state.copy(status = Status.ServiceError, isLoading = false)
                        }
                    }
                }
            }.collect()
        }

        appEventsDataSource.emitEvent(LogAnalyticsEvent(newsStep1.value))
    }

    fun refresh() = newsRepository.refresh()

    data class UiData(
        val status: Status,
        val isLoading: Boolean,
        val news: List<NewsItemData>,
        val newsDetails: Any? = null
    ) {
        // Nothing is only the initial status; NotResult marks a successful but empty result.
        sealed class Status {
            data object NetworkError : Status()
            data object ServiceError : Status()
            data object Success : Status()
            data object Nothing : Status()
            data object NotResult : Status()
        }
    }
}
