/*
 * Loads help questions from the dictionary repository and exposes them as read-only Compose state.
 * Loading begins in init when the view model is created: the update flow is collected on the IO
 * dispatcher, and only successful results are written to the state, on the main dispatcher.
 * emitGoal7 is independent of loading and just forwards a fixed analytics event.
 */
package sellatec.feature.help.impl.presentation

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.dictionary.api.domain.DictionaryRepository
import sellatec.feature.dictionary.api.domain.models.Question
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.helpStep7

/**
 * Dependencies arrive through Hilt injection.
 */
@HiltViewModel
class QuestionsViewModel @Inject constructor(
    val dictionaryRepository: DictionaryRepository,
    val dispatchersProvider: DispatchersProvider,
    val appEventsDataSource: AppEventsDataSource,
) : ViewModel() {

    /**
     * The mutable backing state is private; questions exposes the same object as read-only State.
     */
    private val questionsState = mutableStateOf<List<Question>>(emptyList())
    val questions: State<List<Question>> = questionsState

    /** Logged as the questions list opens a category. */
    fun emitGoal7() = appEventsDataSource.emitEvent(LogAnalyticsEvent(helpStep7.value))

    /**
     * Collection lives in viewModelScope, so it stops when the view model is cleared. Loading and
     * error results are ignored, so the list keeps the last successful data, or stays empty if
     * none arrived.
     */
    init {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            dictionaryRepository.checkUpdates().collect { apiResult ->
                when (apiResult) {
                    is ApiResult.Success -> {
                        // The state write is moved onto the main dispatcher; collection itself
                        // stays on IO.
                        withContext(dispatchersProvider.mainDispatcher) {
                            questionsState.value = apiResult.data
                        }
                    }
                    is ApiResult.Loading,
                    is ApiResult.NetworkError,
                    is ApiResult.ServiceError,
                        -> Unit
                }
            }
        }
    }
}
