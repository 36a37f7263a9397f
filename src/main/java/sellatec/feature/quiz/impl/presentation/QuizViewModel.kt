/*
 * Drives the quiz list screen by exposing a Compose state that holds a load status, the selected
 * tab and two item lists, split by whether each quiz is finished. On creation it logs an analytics
 * step and starts one long-lived collection that combines the refresh signal with the auth flag.
 * Each new pair switches either to a NeedAuth state or to a fresh quiz-list request, whose results
 * are mapped into UiData on the main dispatcher. Because combine waits for both sources, nothing
 * loads until refresh or silentRefresh emits at least once. The two differ only in whether the
 * lists are cleared before the request.
 */
package sellatec.feature.quiz.impl.presentation

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.api.db.entities.ViewedItemEntity
import sellatec.core.data_store.api.db.entities.ViewedItemType
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.quizStep1
import sellatec.feature.app_events.api.domain.analytics.quizStep2
import sellatec.feature.quiz.api.domain.GetQuizListUseCase
import sellatec.feature.quiz.api.domain.IsAuthUseCase
import sellatec.feature.quiz.api.domain.MarkQuizAsViewedUseCase
import ru.telnotro.lukoilmobileapp.R

@HiltViewModel
class QuizViewModel @Inject constructor(
    private val resources: Resources,
    private val getQuizListUseCase: GetQuizListUseCase,
    private val isAuthUseCase: IsAuthUseCase,
    private val markQuizAsViewedUseCase: MarkQuizAsViewedUseCase,
    val appEventsDataSource: AppEventsDataSource,
    val dispatchersProvider: DispatchersProvider,

    ) : ViewModel() {

    /**
     * Written on the main thread: the collector switches there with withContext, and refresh runs
     * on viewModelScope's default main dispatcher.
     */
    private val uiState: MutableState<UiData> = mutableStateOf(UiData())
    /**
     * Read-only view handed to the screen, so only this class changes the state.
     */
    val state: State<UiData> = uiState
    /**
     * Replays the last signal, so the screen's first refresh, sent before the collector below
     * subscribes, is not dropped. The value is never read; only the fact of an emission matters.
     */
    private val refreshSignal = MutableSharedFlow<Long>(replay = 1)

    /**
     * The collector lives as long as viewModelScope and is cancelled with it.
     */
    init {
        // Сообщаем о переходе на страницу опросов
        appEventsDataSource.emitEvent(LogAnalyticsEvent(quizStep1.value))

        // Начинаем слушать изменения статуса авторизации
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // Emits whenever either source changes, keeping only the auth flag. A refresh with
            // unchanged auth still re-emits the latest flag and starts a new request.
            // flatMapLatest cancels any request still in flight when a newer pair arrives.
            combine(
                refreshSignal,
                isAuthUseCase.isAuth()
            ) { _, isAuth ->
                isAuth
            }.flatMapLatest { isAuth ->

                // Если не авторизованы
                if (!isAuth) {
                    // An inner flow that emits nothing and only sets NeedAuth; the lists and
                    // selected tab are left as they were.
                    return@flatMapLatest flow {
                        withContext(dispatchersProvider.mainDispatcher) {
                            uiState.value = uiState.value.copy(initialStatus = UiData.InitialStatus.NeedAuth)
                        }
                    }
                }

                // Если авторизованы, запрашиваем список опросов
                getQuizListUseCase().map { quiz ->
                    withContext(dispatchersProvider.mainDispatcher) {
                        // Every ApiResult case is mapped here; the inner map returns Unit, so the
                        // terminal collect only drives these side effects.
                        when (quiz) {
                        is ApiResult.Loading -> {
                            // Loading is shown only when the list on the current tab is empty. For
                            // example, after silentRefresh with 3 active items on the Active tab,
                            // the status stays Success and the items remain visible while the
                            // request runs.
                            if (when (uiState.value.quizType) {
                                    UiData.QuizType.Active -> uiState.value.activeQuiz.isEmpty()
                                    UiData.QuizType.Archive -> uiState.value.archiveQuiz.isEmpty()
                                }
                            ) {
                                uiState.value =
                                    uiState.value.copy(initialStatus = UiData.InitialStatus.Loading)
                            }
                        }

                        is ApiResult.NetworkError -> {
                            // Replaces the whole UiData, so both lists are dropped and the tab
                            // falls back to Active.
                            uiState.value = UiData(initialStatus = UiData.InitialStatus.NetworkError)
                        }

                        is ApiResult.ServiceError -> {
                            // Same reset as the network error case, with only the status
                            // differing.
                            uiState.value = UiData(initialStatus = UiData.InitialStatus.ServiceError)
                        }

                        is ApiResult.Success -> {

                            // Copying the current state keeps the selected tab across reloads.
                            val state = uiState.value
                            val quizzes = quiz.data
                            // Both lists are rebuilt from the same response. A quiz with
                            // isFinished false goes to activeQuiz and one with true goes to
                            // archiveQuiz, so each quiz appears in exactly one list.
                            uiState.value = state.copy(
                                initialStatus = UiData.InitialStatus.Success,
                                activeQuiz = quizzes
                                    .filter { !it.isFinished }
                                    .map {
                                        QuizItemUiData(
                                            id = it.quizId,
                                            title = it.campaignName,
                                            link = it.quizLink,
                                            tags = arrayListOf<QuizItemUiData.Tag>().apply {
                                                // The time tag is added only for a positive
                                                // timeToPass. A value of 15 is formatted into
                                                // quiz_titles_time now, so the text is fixed at
                                                // mapping time.
                                                if (it.timeToPass > 0) {
                                                    add(
                                                        QuizItemUiData.Tag(
                                                            icon = R.drawable.ic_clock,
                                                            title = QuizItemUiData.Tag.TitleSource.Text(
                                                                resources.getString(
                                                                    R.string.quiz_titles_time,
                                                                    it.timeToPass,
                                                                )
                                                            )
                                                        )
                                                    )
                                                }
                                                // This tag carries only a resource id, which the
                                                // screen resolves itself.
                                                if (it.pointsFlag) {
                                                    add(
                                                        QuizItemUiData.Tag(
                                                            icon = R.drawable.ic_plus,
                                                            title = QuizItemUiData.Tag.TitleSource.Resources(
                                                                R.string.quiz_titles_with_get_points,
                                                            )
                                                        )
                                                    )
                                                }
                                            },
                                        )
                                    },
                                archiveQuiz = quizzes
                                    .filter { it.isFinished }
                                    .map {
                                        QuizItemUiData(
                                            id = it.quizId,
                                            title = it.campaignName,
                                            link = it.quizLink,
                                            tags = arrayListOf<QuizItemUiData.Tag>().apply {
                                                // Finished quizzes get at most one tag, without an
                                                // icon, and only when pointsFlag is set.
                                                if (it.pointsFlag) {
                                                    add(
                                                        QuizItemUiData.Tag(
                                                            icon = null,
                                                            title = QuizItemUiData.Tag.TitleSource.Resources(
                                                                R.string.quiz_titles_points_awarded,
                                                            )
                                                        )
                                                    )
                                                }
                                            },
                                        )
                                    }
                            )
                        }
                    }
                    }
                }
            }
                .collect()
        }
    }

    /**
     * Logs quizStep1 for Active and quizStep2 for Archive, then switches the tab. No request is
     * made, because both lists are already held in state.
     */
    fun selectQuizType(type: UiData.QuizType) {

        when(type) {
            UiData.QuizType.Active -> {
                appEventsDataSource.emitEvent(LogAnalyticsEvent(quizStep1.value))
            }
            UiData.QuizType.Archive -> {
                appEventsDataSource.emitEvent(LogAnalyticsEvent(quizStep2.value))
            }
        }

        uiState.value = uiState.value.copy(quizType = type)

    }

    /**
     * Inserts a visible QUIZ entry through the DAO exposed by the use case, off the main thread.
     * The result is not reflected in uiState.
     */
    fun markQuizAsViewed(quizId: String) {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            markQuizAsViewedUseCase.viewedItemsDao.insertItem(
                ViewedItemEntity(
                    itemId = quizId,
                    type = ViewedItemType.QUIZ,
                    isVisible = true,
                )
            )
        }
    }

    /**
     * The defaults (Loading on the Active tab with empty lists) are also what the error branches
     * fall back to.
     */
    data class UiData(
        val initialStatus: InitialStatus = InitialStatus.Loading,
        val quizType: QuizType = QuizType.Active,
        val activeQuiz: List<QuizItemUiData> = emptyList(),
        val archiveQuiz: List<QuizItemUiData> = emptyList(),
    ) {

        sealed class QuizType {
            data object Active : QuizType()
            data object Archive : QuizType()
        }

        sealed class InitialStatus {
            data object Loading : InitialStatus()
            data object NeedAuth : InitialStatus()
            data object Success : InitialStatus()
            data object NetworkError : InitialStatus()
            data object ServiceError : InitialStatus()
        }

    }

    /**
     * The lists are cleared before the signal is emitted, so the Loading branch sees an empty list
     * and shows the loading state. Emitting first could let the old lists suppress it.
     */
    fun refresh() {
        viewModelScope.launch {
            uiState.value = uiState.value.copy(
                initialStatus = UiData.InitialStatus.Loading,
                activeQuiz = emptyList(),
                archiveQuiz = emptyList(),
            )
            // A shared flow delivers every emission, even an equal value, so the timestamp only
            // makes each call a distinct signal.
            refreshSignal.emit(Date().time)
        }
    }

    /**
     * Keeps the current lists, so loading is shown only if the selected tab's list is already
     * empty.
     */
    fun silentRefresh() {
        viewModelScope.launch {
            refreshSignal.emit(Date().time)
        }
    }

}
