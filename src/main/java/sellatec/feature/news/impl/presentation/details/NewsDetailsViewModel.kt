/*
 * Loads one news item for a details screen and exposes it as Compose state. When the view model is
 * created, it reads the news id and encoded title from saved navigation arguments. It collects the
 * repository's detail results on the IO dispatcher and maps each success into display data on the
 * main dispatcher. It also marks badged items as read and logs an open-screen analytics event.
 */
package sellatec.feature.news.impl.presentation.details

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.utils.formatDate
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.Actions
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import sellatec.feature.app_events.api.domain.models.analytics.Screens
import sellatec.feature.news.api.domain.NewsRepository

@HiltViewModel
class NewsDetailsViewModel @Inject constructor(
    private val newsRepository: NewsRepository,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Stays null until the first successful result, and a success whose data is null sets it back
     * to null.
     */
    private val _details = mutableStateOf<NewsDetailsItemData?>(null)
    val details: State<NewsDetailsItemData?> = _details

    init {
        // Navigation must store the arguments under exactly the keys "newsId" and "title", or
        // nothing is loaded.
        val newsIdStringEncoded = savedStateHandle.get<String>("newsId")

        // Nothing is loaded or logged without a news id
        newsIdStringEncoded?.let { newsId ->
            val newsTitleStringEncoded: String = savedStateHandle.get<String>("title") ?: ""

            // The decoded title is used only as the analytics news name, not for display.
            val newsName = URLDecoder.decode(newsTitleStringEncoded, "UTF-8")

            viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                // Every emission of the flow is handled in turn, so a later result overwrites what
                // an earlier one showed.
                newsRepository.getNewsDetails(newsId).collect { result ->
                    withContext(dispatchersProvider.mainDispatcher) {
                        // Results other than Success leave the current details as they are.
                        if (result is ApiResult.Success) {
                            val newsDetails = result.data
                            _details.value = newsDetails?.let {
                                // The publish date is formatted with the DefaultDate pattern, so
                                // the text shows the day, the full month name and a four-digit
                                // year.
                                NewsDetailsItemData(
                                    id = newsDetails.id,
                                    imageUrl = newsDetails.imageUrl,
                                    title = newsDetails.title,
                                    text = newsDetails.descriptionWithImages,
                                    date = formatDate(newsDetails.publishDate, DefaultDate),
                                    url = newsDetails.link
                                )
                            }
                            // Switches back to IO only for the repository write, which runs only
                            // when the item carries the new badge; because it runs inside the
                            // collector, the next emission waits for it.
                            withContext(dispatchersProvider.ioDispatcher) {
                                if (newsDetails?.newBadge == true) {
                                    newsRepository.markAsRead(newsId)
                                }
                            }
                        }
                    }
                }
            }

            // Runs right after the load is launched, without waiting for the details to arrive.
            appEventsDataSource.emitEvent(
                LogAnalyticsEvent(
                    AnalyticsEvent(
                        EventMarking.News,
                        Screens.NewsDetails,
                        Actions.OpenScreen,
                        listOf(
                            Parameters.Id(newsId),
                            Parameters.NewsName(newsName),
                            Parameters.CardNumber,
                        )
                    )
                )
            )
        }
    }
}
