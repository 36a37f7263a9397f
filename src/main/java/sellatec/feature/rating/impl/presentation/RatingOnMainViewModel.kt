/*
 * Decides on startup whether the main screen should offer a rating prompt for an unrated order.
 * The init block fills ratings and launches checkUnrated on the IO dispatcher, which checks local
 * ratings, then server status, then the database through getRatingFromDB. A prompt is signalled
 * through uiState with Success status and a navigate flag. Each path that ends without one, and
 * closeOnMainRating, emits the current time on timestamps instead.
 */
package sellatec.feature.rating.impl.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.api.db.entities.RatingNewEntity
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.ratingStep1
import sellatec.feature.rating.api.domain.RatingRepository
import sellatec.feature.rating.api.domain.models.RatingItem

@HiltViewModel
internal class RatingOnMainViewModel @Inject constructor(
    private val ratingRepository: RatingRepository,
    val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * Status stays Idle until getRatingFromDB finds a rating; isNavigate then says whether the
     * prompt should open, and setNavigate can change it later.
     */
    data class UiData(
        val status: Status,
        val isNavigate: Boolean,
    ) {
        sealed class Status {
            data object Idle : Status()
            data object Success : Status()
        }

        override fun toString(): String {
            return "UiData(status=$status, isNavigate=$isNavigate)"
        }
    }

    private val _uiState = mutableStateOf(UiData(UiData.Status.Idle, false))
    /**
     * Exposed as MutableState, so callers can write it directly as well as through setNavigate.
     */
    val uiState: MutableState<UiData> = _uiState

    /**
     * Массив оцениваемых не открытых заказов
     */
    private val _ratings = MutableStateFlow<List<RatingItem>>(emptyList())
    val ratings: StateFlow<List<RatingItem>> = _ratings.asStateFlow()

    /**
     * Оценка
     */
    private val _ratingEntity: MutableState<RatingNewEntity?> = mutableStateOf(null)
    val ratingEntity: State<RatingNewEntity?> = _ratingEntity
    val ratingState: State<RatingNewEntity?> get() = _ratingEntity
    val dispatchers: DispatchersProvider get() = dispatchersProvider

    /**
     * With no replay, collectors only see values emitted after they subscribe; two extra slots
     * with DROP_OLDEST mean emit never suspends, and a third unread value pushes out the oldest.
     */
    private val _timestamps = MutableSharedFlow<Long>(
        replay = 0,
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val timestamps: SharedFlow<Long> = _timestamps
        .asSharedFlow()


    init {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            checkUnrated()
        }

        // This runs on the constructing thread right after the launch, so ratings can be filled
        // before checkUnrated finishes.
        _ratings.value = ratingRepository.getUnratedNew()
    }

    suspend fun checkUnrated() {
        // The value is true when the first emitted local list is empty; then no server call is
        // made and only a timestamp is emitted.
        val rated = ratingRepository.observeRatings().first().isEmpty()

        if (rated) {
            _timestamps.emit(System.currentTimeMillis())
        } else {
            // Get rating from server direct
            ratingRepository.getRatingStatus().collect { result ->
                withContext(dispatchersProvider.mainDispatcher) {
                    // Loading is ignored. Errors and a Success with null data end in a timestamp.
                    // Non-null data starts a separate IO coroutine that reads the database instead
                    // of doing so inside this collect.
                    when (result) {
                        is ApiResult.Loading -> {
                            // No operations
                        }
                        is ApiResult.NetworkError,
                        is ApiResult.ServiceError,
                            -> _timestamps.emit(System.currentTimeMillis())
                        is ApiResult.Success -> {
                            if (result.data != null) {
                                viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                                    getRatingFromDB()
                                }
                            } else {
                                _timestamps.emit(System.currentTimeMillis())
                            }
                        }
                    }
                }
            }
        }
    }

    private suspend fun getRatingFromDB() {
        // Only the first value of the observation is used, so later database changes are not
        // picked up here.
        val rating: RatingNewEntity? = ratingRepository.observeUnratedNew().first()

        withContext(dispatchersProvider.mainDispatcher) {
            if (rating == null) {
                _timestamps.emit(System.currentTimeMillis())
            } else {
                // For example, wasRatedOrClosed false and closedOnMain false give true and log
                // ratingStep1. Either flag true gives false and a timestamp, yet ratingEntity and
                // Success status are set in both cases.
                val navigate = !rating.wasRatedOrClosed && !rating.closedOnMain
                _ratingEntity.value = rating
                _uiState.value = UiData(
                    UiData.Status.Success,
                    navigate,
                )

                if (navigate) {
                    appEventsDataSource.emitEvent(LogAnalyticsEvent(ratingStep1.value))
                } else {
                    _timestamps.emit(System.currentTimeMillis())
                }
            }
        }
    }

    /**
     * Calls the repository directly on the caller's thread and returns its result.
     */
    fun saveRating(rating: RatingNewEntity) = ratingRepository.updateRating(rating)

    fun setNavigate(navigate: Boolean) {
        _uiState.value = _uiState.value.copy(isNavigate = navigate)
    }

    /**
     * The timestamp is emitted before the update is persisted, both inside viewModelScope with no
     * dispatcher override.
     */
    fun closeOnMainRating(rating: RatingNewEntity) {
        viewModelScope.launch {
            _timestamps.emit(System.currentTimeMillis())
            ratingRepository.updateRating(rating)
        }
    }
}
