/*
 * Drives the map screen's state: one UiData state flow, a flow of one-time events and a flow of
 * camera-move requests, with each update made by copying the current UiData. On creation it logs
 * an analytics event, then either starts a single nearest-station fueling run (when the saved
 * "nearestFueling" flag is true) or locates the user. It also begins watching saved-state keys for
 * a station to select, and begins observing station filter updates. Selection, location and
 * fueling work runs on the IO dispatcher, partly through action objects that are handed this view
 * model and write back into uiState.
 */
package sellatec.feature.map.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.mapStationsStep1
import sellatec.feature.favorites.domain.FavoritesDataSource
import sellatec.feature.map.data.map.FilterStation
import sellatec.feature.map.data.map.GetPetrolStationPointsUseCase
import sellatec.feature.map.data.map.LastLocationUseCase
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource
import sellatec.feature.stations.api.domain.StationsRepository

@HiltViewModel
class MapViewModel @Inject constructor(
    internal val stationsRepository: StationsRepository,
    internal val featureFlagsDataSource: FeatureFlagsDataSource,
    internal val favoritesDataSource: FavoritesDataSource,
    internal val petrolStationPointsUseCase: GetPetrolStationPointsUseCase,
    internal val lastLocationUseCase: LastLocationUseCase,
    internal val appEventsDataSource: AppEventsDataSource,
    internal val dispatchersProvider: DispatchersProvider,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** Invoked when the view model is cleared. */
    var onClearedCallback: (() -> Unit)? = null

    /**
     * Starts with no location, no selection and no stations, and with the search button visible;
     * init then sets filterButtonVisible from the saved flag.
     */
    internal val uiState = MutableStateFlow(
        UiData(
            requestLocationRationale = null,
            searchButtonVisible = true,
            filterButtonVisible = false,
            filterButtonCounterVisible = false,
            filterHash = null,
            currentLocation = null,
            selectPoint = null,
            stations = null,
            pointNumber = null,
            petrolStationUiData = null,
            showPointDetails = false,
            autoStartFueling = false,
            warning = null,
            fuelSessionId = null,
        )
    )
    val uiStateFlow: StateFlow<UiData> = uiState

    /**
     * Created with no replay, so an event emitted while nothing is collecting is not kept for a
     * later collector.
     */
    internal val eventFlowImpl = MutableSharedFlow<OneTimeEvents>()
    val eventFlow: SharedFlow<OneTimeEvents> = eventFlowImpl

    /**
     * Holds the latest camera-move request, or null; StateFlow drops a request equal to the
     * current one.
     */
    internal val selectedPointState = MutableStateFlow<MoveCameraType?>(null)
    val selectedPointFlow: Flow<MoveCameraType?> = selectedPointState

    /**
     * Only the job from selectPoint's second launch is stored here, so a later selectPoint can
     * cancel the previous update.
     */
    private var pointJob: Job? = null
    private var nearestFuelingJob: Job? = null

    /**
     * The IO launches below run independently, so their relative order is not fixed.
     */
    init {

        appEventsDataSource.emitEvent(LogAnalyticsEvent(mapStationsStep1.value))

        // The filter button is hidden while a nearest-fueling request is pending, so true gives
        // false and both false and absent give true.
        uiState.value = uiState.value.copy(
            filterButtonVisible = savedStateHandle.get<Boolean>("nearestFueling") != true
        )

        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            if (savedStateHandle.get<Boolean>("nearestFueling") == true) {
                // Consume the flag so the nearest fueling starts only once
                savedStateHandle["nearestFueling"] = false
                // A second start is skipped while an earlier nearest-fueling job is still active.
                if (nearestFuelingJob == null || !nearestFuelingJob!!.isActive)
                    nearestFuelingJob = viewModelScope.launch(dispatchersProvider.ioDispatcher) { fuelingNearestPoint() }
            } else {
                viewModelScope.launch(dispatchersProvider.ioDispatcher) { locationUser() }
            }
        }

        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // The timestamp is read only so that writing a new one re-emits the same station and
            // point, which lets the same station be selected again.
            combine(
                savedStateHandle.getStateFlow<Long?>("timestamp", null),
                savedStateHandle.getStateFlow<String?>("stationId", null),
                savedStateHandle.getStateFlow<String?>("fuelingPointNumber", null),
            ) { timestamp, stationId, fuelingPointNumber -> stationId to fuelingPointNumber }
                .collect { (stationId, fuelingPointNumberString) ->

                    val fuelingPointNumber = fuelingPointNumberString?.toIntOrNull()

                    // When stationId is null nothing happens, so the current selection stays as it
                    // is.
                    if (stationId != null) {
                        // The point number is written on the main dispatcher before selectPoint
                        // starts, so the selection work already sees it.
                        withContext(dispatchersProvider.mainDispatcher) {
                            uiState.value = uiState.value.copy(pointNumber = fuelingPointNumber)
                        }
                        // A parsed number above zero requests a specific point. For example "3"
                        // gives 3 and true, while "abc" or null gives 0 and false.
                        selectPoint(stationId, (fuelingPointNumber ?: 0) > 0)
                    }
                }
        }

        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            stationsFilterUpdates()
        }
    }

    override fun onCleared() {
        onClearedCallback?.invoke()
    }

    fun confirmFueling() {
        // Without a fuel session id this returns without starting anything.
        val fuelSessionId = uiState.value.fuelSessionId ?: return
        viewModelScope.launch(dispatchersProvider.ioDispatcher) { confirmFuelingRequest(fuelSessionId) }
    }

    fun onFuelingDialogResult(confirm:Boolean) {
        // The warning is cleared whatever the answer is.
        uiState.value = uiState.value.copy(warning = null)

        if (confirm) return
        confirmFueling()
    }

    fun cancelNearestFueling() {
        // Cancelling the job stops its coroutine, and the reset below drops the requested point
        // and the auto-start.
        nearestFuelingJob?.cancel()
        uiState.value = uiState.value.copy(pointNumber = null, autoStartFueling = false)
    }

    fun selectPoint(stationId: String?, powerPointNumber: Boolean) {
        // The earlier update job is cancelled even when stationId is null.
        pointJob?.cancel()
        if (stationId != null) {
            viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                selectPointData(stationId)
            }
            pointJob = viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                selectPointUpdate(stationId, powerPointNumber)
            }
        } else {
            // A null station clears the selection together with its details, the warning and any
            // pending auto-start.
            uiState.value = uiState.value.copy(
                selectPoint = null,
                showPointDetails = false,
                autoStartFueling = false,
                warning = null,
                petrolStationUiData = null,
            )
        }
    }

    internal fun applyFilterStation(
        result: FilterStation,
        stations: List<PointData>,
    ) {
        // The counter is shown only when at least one filter is active. Applying a filter clears
        // the current selection and location (a station or favourites update keeps the filter's timestamp).
        val applied = uiState.value.filterHash != result.timestamp
        uiState.value = uiState.value.copy(
            filterButtonCounterVisible = result.filterCount > 0,
            filterHash = result.timestamp,
            currentLocation = if (applied) null else uiState.value.currentLocation,
            selectPoint = if (applied) null else uiState.value.selectPoint,
            stations = stations,
        )
    }

    private suspend fun confirmFuelingRequest(fuelSessionId: String) = confirmFueling(fuelSessionId)

    fun prepareFueling() {
        // Only the auto-start flag is cleared here, and no fueling request is sent.
        uiState.value = uiState.value.copy(autoStartFueling = false)
    }

    fun startFueling() = confirmFueling()

    /**
     * This builds a SelectPointAction for the station and runs it on the caller's coroutine, so
     * cancelling that coroutine stops it.
     */
    private suspend fun selectPointData(stationId: String) = SelectPointAction(this, stationId).run()

    private suspend fun selectPointUpdate(stationId: String, powerPointNumber: Boolean) =
        selectPointAction(stationId, powerPointNumber)

    private suspend fun stationsFilterUpdates() = observeStations()

    /**
     * This runs on nearestFuelingJob's coroutine, which is why cancelNearestFueling can stop it.
     */
    private suspend fun fuelingNearestPoint() = FuelingNearestPointAction(this).run()

    fun locationUser() {
        // It launches a new coroutine on each call, so repeated calls can overlap.
        viewModelScope.launch(dispatchersProvider.ioDispatcher) { LocationUserAction(this@MapViewModel).run() }
    }

    fun updateLocation(latitude: Double, longitude: Double) {
        // The state is written before the save starts, so collectors see the new location at once.
        val pair = latitude to longitude
        uiState.value = uiState.value.copy(currentLocation = pair)
        viewModelScope.launch(dispatchersProvider.ioDispatcher) { updateCurrentLocation(pair) }
    }

    /**
     * The action receives both the controller and this view model, and the call returns whatever
     * invoke returns.
     */
    fun locationButtonClick(controller: MapController) = LocateUserAction(controller, this).invoke()
}
