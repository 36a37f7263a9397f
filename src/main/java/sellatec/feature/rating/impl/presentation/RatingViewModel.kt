/*
 * Holds the state for rating an unrated operation: the chosen score, reason cases, comment,
 * loading status and which screen to show. init restores the saved score and navigation flag
 * first. It then starts loading the entity and tags on the io dispatcher and watches
 * selectedRating so that checkSubmit reruns on every score change. onSubmit, onSuccess and clear
 * move the flow forward or reset it, and onEvent handles dismissal. uiState, screenType and
 * comment are Compose state, while the score, cases and submit flags are StateFlows.
 */
package sellatec.feature.rating.impl.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.api.db.entities.RatingNewEntity
import sellatec.feature.app_events.api.AppEvent
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.rating.api.domain.RatingRepository
import sellatec.feature.rating.api.domain.models.RatingCase
import sellatec.feature.rating.api.domain.models.RatingItem
import javax.inject.Inject

/** What the rating screen sends to [RatingViewModel.onEvent]. */
sealed class RatingEvent {
    data object Dismiss : RatingEvent()
}

/**
 * Rating of the last unrated operation (route `rating?rating&navFromTransaction`): score, reasons
 * (rating tags) and a comment go to ratings/create/new.
 */
@HiltViewModel
class RatingViewModel @Inject constructor(
    val ratingRepository: RatingRepository,
    val appEventsDataSource: AppEventsDataSource,
    val dispatchers: DispatchersProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * RATING shows the form and SUCCESS the screen after sending, as chosen in
     * RatingScreenTypeContent.
     */
    enum class ScreenType { RATING, SUCCESS }

    data class UiState(
        val status: Status = Status.Idle,
        val loading: Boolean = false,
        val rated: Boolean = false,
        val message: String = "",
        val code: Int = 0,
    ) {
        /**
         * These are read-only aliases of loading and message.
         */
        val isLoading: Boolean get() = loading
        val errorMessage: String get() = message

        sealed class Status {
            data object Idle : Status()
            data object Success : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
        }
    }

    val uiState: MutableState<UiState> = mutableStateOf(UiState())
    /**
     * Starts on RATING. onSuccess switches it to SUCCESS, and clear does not switch it back.
     */
    val screenType = mutableStateOf(ScreenType.RATING)
    val screenState: State<ScreenType> get() = screenType

    /**
     * Starts as null. While it is null, onSubmit returns early and Dismiss only navigates back.
     */
    val ratingEntity = MutableStateFlow<RatingNewEntity?>(null)
    /**
     * Read once in init, after the restore calls, to seed selectedRating.
     */
    val ratingState = mutableIntStateOf(0)
    val navFromTransaction = mutableStateOf(false)

    /** The score from 1 to 5; 0 while nothing is chosen. */
    val selectedRating = MutableStateFlow(0)
    /**
     * Mirrors selectedRating through the collector launched in init.
     */
    val ratingScore = mutableIntStateOf(0)
    val rating get() = ratingScore
    /**
     * Read synchronously from the repository while the view model is being constructed.
     */
    val items: List<RatingItem> = ratingRepository.getUnratedNew()
    val ratingItems: State<List<RatingItem>> = mutableStateOf(items)

    val mutableRatingCases = MutableStateFlow<List<RatingCase>>(emptyList())
    val ratingCases: MutableStateFlow<List<RatingCase>> get() = mutableRatingCases
    val ratingFlows: List<RatingCase> get() = mutableRatingCases.value
    /**
     * These are plain sets, not observable, so changes to them only affect the cases when
     * checkSubmit next runs.
     */
    val ratingReasonsSet = mutableSetOf<String>()
    val ratingReasonsIdeasSet = mutableSetOf<String>()
    private val mutableHasSelectedCases = MutableStateFlow(false)
    val hasSelectedCases: StateFlow<Boolean> = mutableHasSelectedCases
    private val mutableCanSubmit = MutableStateFlow(false)
    val canSubmit: StateFlow<Boolean> = mutableCanSubmit
    val comment = mutableStateOf("")

    val analytics: (AppEvent) -> Unit = { appEventsDataSource.emitEvent(it) }

    init {
        restoreRating(this, savedStateHandle)
        restoreNavFromTransaction(this, savedStateHandle)
        // Runs after restoreRating, so the first value the collector sees is the restored score.
        selectedRating.value = ratingState.intValue
        viewModelScope.launch(dispatchers.ioDispatcher) { loadRatingFromDb(this@RatingViewModel) }
        viewModelScope.launch(dispatchers.ioDispatcher) { loadRatingTags(this@RatingViewModel) }
        // This collector runs on viewModelScope's default dispatcher. A StateFlow delivers its
        // current value at once, so checkSubmit also runs once at startup.
        viewModelScope.launch { selectedRating.collect { ratingScore.intValue = it; checkSubmit() } }
    }

    fun onRatingTagsLoaded() = onCasesChanged()

    fun onCasesChanged() {
        // checkSubmit, called next, may overwrite this value.
        mutableHasSelectedCases.value = mutableRatingCases.value.any { it.selected }
        checkSubmit()
    }

    /** The reasons picked by tag go to the cases; a score above 3 or any reason allows sending. */
    fun checkSubmit() {
        // The cases are rebuilt from ratingReasonsIdeasSet when that set has tags or when no case
        // is selected. Otherwise (an empty set and a manual selection), the selection is kept. For
        // example, with the tags {"speed"}, only the case tagged "speed" ends up selected.
        if (ratingReasonsIdeasSet.isNotEmpty() || mutableRatingCases.value.none { it.selected }) {
            mutableRatingCases.value = mutableRatingCases.value.map { it.copy(selected = it.tag in ratingReasonsIdeasSet) }
            mutableHasSelectedCases.value = ratingReasonsIdeasSet.isNotEmpty()
        }
        // Score 0 always blocks sending. A score of 4 or 5 allows it alone, and a score of 1 to 3
        // needs a selected case. For example, score 2 with no case gives false, and score 2 with
        // one case gives true.
        mutableCanSubmit.value = selectedRating.value > 0 && (selectedRating.value > 3 || mutableHasSelectedCases.value)
    }

    fun onSubmit() {
        if (ratingEntity.value == null) return
        // Sending is skipped until the entity has loaded, and the call returns before the work
        // finishes.
        viewModelScope.launch(dispatchers.ioDispatcher) { submitRating(this@RatingViewModel) }
    }

    fun onSuccess() {
        // The status goes back to Idle before the screen switches, so the success screen does not
        // start with a leftover status.
        uiState.value = uiState.value.copy(status = UiState.Status.Idle)
        screenType.value = ScreenType.SUCCESS
    }

    fun clear() {
        // The collector turns this into ratingScore 0, and then checkSubmit sets canSubmit to
        // false.
        selectedRating.value = 0
        comment.value = ""
        ratingReasonsSet.clear()
        ratingReasonsIdeasSet.clear()
        uiState.value = UiState()
    }

    /** Closing without sending marks the operation as closed, so it is not offered again. */
    fun onEvent(event: RatingEvent, navigationBack: () -> Unit) {
        when (event) {
            RatingEvent.Dismiss -> {
                // The closed mark is saved only when the entity is loaded and the form is still
                // showing. Navigation back does not wait for the save.
                ratingEntity.value?.let { entity ->
                    if (screenType.value == ScreenType.RATING) {
                        viewModelScope.launch(dispatchers.ioDispatcher) {
                            ratingRepository.updateRating(entity.copy(wasRatedOrClosed = true))
                        }
                    }
                }
                navigationBack()
            }
        }
    }
}
