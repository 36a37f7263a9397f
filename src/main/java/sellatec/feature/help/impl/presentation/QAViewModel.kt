/*
 * Holds the selected question as Compose state and loads it by id. getQAList launches on the IO
 * dispatcher, collects the repository's update flow, and writes the matching question back on the
 * main dispatcher through the helper classes in this package.
 */
package sellatec.feature.help.impl.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.helpStep7
import sellatec.feature.dictionary.api.domain.DictionaryRepository
import sellatec.feature.dictionary.api.domain.models.Question

@HiltViewModel
class QAViewModel @Inject constructor(
    val dictionaryRepository: DictionaryRepository,
    val appEventsDataSource: AppEventsDataSource,
    val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    /**
     * Starts as null until a successful result arrives. Only the helper classes write it; readers
     * should use selectedQuestionState.
     */
    val selectedQuestion: MutableState<Question?> = mutableStateOf(null)

    val selectedQuestionState: State<Question?> = selectedQuestion

    init {
        // Runs once per view model instance, so the event is logged when the view model is first
        // created, not on every recomposition.
        appEventsDataSource.emitEvent(LogAnalyticsEvent(helpStep7.value))
    }

    fun getQAList(id: String) {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            GetQAListSuspendLambda(this@QAViewModel, id)()
        }
    }
}
