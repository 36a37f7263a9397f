/*
 * Loads every card once, when the ViewModel is created, and turns each repository result into a
 * Compose-observable UiState. On success it also publishes the burning points grouped by month in
 * a separate state map. Results are collected on the IO dispatcher, but every state write switches
 * to the main dispatcher. Each new state is a copy of the previous one, so any field a result does
 * not set keeps its last value.
 */
package sellatec.feature.cards.impl.presentation.forecast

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
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.burningPointsStep1
import sellatec.feature.cards.api.domain.CardRepository
import sellatec.feature.cards.api.domain.models.BurningPoints

@HiltViewModel
class BurningPointsViewModel @Inject constructor(
    private val repository: CardRepository,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {
    /**
     * Status and isLoading are kept apart: a Loading result only raises isLoading, and status
     * keeps whatever the previous result set.
     */
    data class UiState(
        val status: Status,
        val isLoading: Boolean,
        val burningSoon: String,
        val burningPoints: List<BurningPoints>,
        val errorMessage: String,
        val errorCode: Int,
    ) {
        sealed class Status {
            object Idle : Status()
            object Success : Status()
            object ServiceError : Status()
            object NetworkError : Status()
        }
    }

    /**
     * Starts Idle and not loading, with no points and errorCode 0, until the first result arrives.
     */
    private val _uiState = mutableStateOf(
        UiState(
            status = UiState.Status.Idle,
            isLoading = false,
            burningSoon = "",
            burningPoints = listOf(),
            errorMessage = "",
            errorCode = 0,
        )
    )
    val uiState: State<UiState> = _uiState

    /**
     * Keyed by month. groupBy keeps keys in first-seen order and items in list order, so months A,
     * B, A give {A: [1st, 3rd], B: [2nd]}.
     */
    private val _burningPointGroups = mutableStateOf(mapOf<String, List<BurningPoints>>())
    val burningPointGroups: State<Map<String, List<BurningPoints>>> = _burningPointGroups

    init {
        // Runs in init, so the event fires once per ViewModel instance, before the fetch starts.
        appEventsDataSource.emitEvent(LogAnalyticsEvent(burningPointsStep1.value))

        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            repository.fetchAllCards().collect { result ->
                withContext(dispatchersProvider.mainDispatcher) {
                    _uiState.value = when (result) {
                        is ApiResult.Loading -> {
                            // Earlier status, data and error fields stay in place while loading.
                            _uiState.value.copy(isLoading = true)
                        }
                        is ApiResult.NetworkError -> {
                            // Only status and isLoading change here; burningPoints, burningSoon
                            // and error fields from earlier results are kept.
                            _uiState.value.copy(status = UiState.Status.NetworkError, isLoading = false)
                        }
                        is ApiResult.ServiceError -> {
                            _uiState.value.copy(status = UiState.Status.ServiceError, isLoading = false, errorMessage = result.errorMessage, errorCode = result.errorCode)
                        }
                        is ApiResult.Success -> {
                            val dataModels = result.data.burningPoints.groupBy { dataModel ->
                                dataModel.month
                            }
                            // The groups are set in the same main-dispatcher block as the Success
                            // state, just before it.
                            _burningPointGroups.value = dataModels
                            _uiState.value.copy(
                                status = UiState.Status.Success,
                                isLoading = false,
                                burningSoon = result.data.burningSoon,
                                burningPoints = result.data.burningPoints
                            )
                        }
                    }
                }
            }
        }
    }
}
