/*
 * Polls the fueling repository for a station's configuration every five seconds and turns each API
 * result into a Compose `UiState`. That state carries the fuel point matching the chosen dispenser
 * and whether SBP is available. Route arguments read from `SavedStateHandle` seed the session,
 * station and dispenser values, and a station id starts the first poll. `stop()` ends the loop by
 * setting status `Stopped`, which `getStationConfig` checks before launching. Service error 35
 * fetches a new fuel session, cancels the current poll job and restarts polling with the new
 * session id, while `errorCount` drives analytics redirect events from the third error on.
 */
package sellatec.feature.fueling.impl.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.onCompletion
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.fuelingPaymentErrorRedirect
import sellatec.feature.app_events.api.domain.analytics.fuelingStep5
import sellatec.feature.fueling.api.domain.FuelingRepository
import sellatec.feature.fueling.api.domain.models.FuelPoint
import sellatec.feature.fueling.api.domain.models.StationConfig
import sellatec.feature.stations.api.domain.StationsRepository
import sellatec.feature.stations.api.domain.models.FuelSession

@HiltViewModel
class FuelViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dispatchersProvider: DispatchersProvider,
    private val appEventsDataSource: AppEventsDataSource,
    private val fuelingRepository: FuelingRepository,
    private val stationsRepository: StationsRepository
) : ViewModel() {

    /**
     * Every update replaces this through `copy`, so fields a branch does not name keep their
     * previous values; for example, `sbpAvailable` from the last success survives later network
     * errors.
     */
    private val _uiState: MutableState<UiState> = mutableStateOf(
        UiState(
            status = UiState.Status.Idle,
            isLoading = false,
            fuelPoint = null,
            sbpAvailable = false,
            errorMessage = "",
            errorCode = 0
        )
    )
    val uiState: State<UiState> get() = _uiState

    private val _fuelPoint: MutableState<FuelPoint?> = mutableStateOf(null)
    val fuelPoint: State<FuelPoint?> get() = _fuelPoint

    /**
     * Sent with every station config request; it stays empty until a route argument or a renewed
     * session after error 35 fills it.
     */
    private val _fuelSessionId: MutableState<String> = mutableStateOf("")
    val fuelSessionId: State<String> get() = _fuelSessionId

    private val _stationId: MutableState<String> = mutableStateOf("")
    val stationId: State<String> get() = _stationId

    private val _dispenserId: MutableState<String> = mutableStateOf("")
    val dispenserId: State<String> get() = _dispenserId

    /**
     * Compared against each `FuelPoint.number` to pick the dispenser's point; the string argument
     * "3" becomes 3L.
     */
    private val _dispenserNumber: MutableState<Long> = mutableLongStateOf(0L)
    val dispenserNumber: State<Long> get() = _dispenserNumber

    /**
     * Counts network and service errors across polls; only `stop()` resets it, and a failed
     * session renewal forces it straight to the threshold of 3.
     */
    private val _errorCount: MutableState<Int> = mutableIntStateOf(0)

    /**
     * Holds the latest poll coroutine so that session renewal can cancel it before starting a
     * fresh loop.
     */
    private var pollJob: Job? = null
    val errorCount: State<Int> get() = _errorCount

    init {
        // Emitted once per view model instance, before any argument is read.
        appEventsDataSource.emitEvent(LogAnalyticsEvent(fuelingStep5.value))

        // Each argument is applied only when present and non-empty, so a missing key leaves the
        // field at its default.
        if (!savedStateHandle.get<String>("fuelSessionId").isNullOrEmpty()) {
            viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                _fuelSessionId.value = savedStateHandle.get<String>("fuelSessionId")!!
            }
        }
        if (!savedStateHandle.get<String>("dispenserNumber").isNullOrEmpty()) {
            viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                // `toLong()` throws `NumberFormatException` if the argument is not a decimal
                // number.
                _dispenserNumber.value = savedStateHandle.get<String>("dispenserNumber")!!.toLong()
            }
        }
        if (!savedStateHandle.get<String>("dispenserId").isNullOrEmpty()) {
            viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                _dispenserId.value = savedStateHandle.get<String>("dispenserId") ?: ""
            }
        }
        if (!savedStateHandle.get<String>("stationId").isNullOrEmpty()) {
            viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                _stationId.value = savedStateHandle.get<String>("stationId")!!
                // Polling starts only here, once a station id is known; without one, the screen
                // stays `Idle` until `getStationConfig` is called from outside.
                getStationConfig(_stationId.value)
            }
        }
    }

    /**
     * Does nothing while the status is `Stopped`; otherwise it launches an IO coroutine, stored in
     * `pollJob`, that collects one request flow and then schedules the next call.
     */
    fun getStationConfig(stationId: String) {
        if (_uiState.value.status != UiState.Status.Stopped) {
            pollJob = viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                fuelingRepository.getStationConfig(_fuelSessionId.value, stationId)
                    // Poll again five seconds after each request flow completes
                    .onCompletion {
                        // If the job is cancelled, `delay` throws instead of waiting, so a
                        // cancelled job never reschedules itself; each completed flow otherwise
                        // leads to exactly one new call, which re-checks the `Stopped` guard.
                        delay(5000)
                        getStationConfig(stationId = stationId)
                    }
                    .collect {
                        // State is written on the main dispatcher even though the request runs on
                        // the IO dispatcher.
                        withContext(dispatchersProvider.mainDispatcher) {
                            _uiState.value =
                                when (it) {
                                    is ApiResult.Loading -> {
                                        _uiState.value.copy(isLoading = true)
                                    }

                                    is ApiResult.Success -> {
                                        val config: StationConfig = it.data
                                        // A result that arrives after `stop()` leaves the
                                        // `withContext` block early, so the assignment is skipped
                                        // and the stopped state is kept.
                                        if (_uiState.value.status == UiState.Status.Stopped) return@withContext

                                        // The first point whose number equals the dispenser number
                                        // is chosen; with dispenser 3 and points 1, 2 and 3, point
                                        // 3 is shown, and with no match the fuel point becomes
                                        // null.
                                        _uiState.value.copy(
                                            status = UiState.Status.Success,
                                            isLoading = false,
                                            fuelPoint = config.points
                                                .firstOrNull { point -> point.number == _dispenserNumber.value },
                                            sbpAvailable = config.active
                                        )
                                    }

                                    is ApiResult.NetworkError -> {
                                        // The third error and every later one emit a redirect
                                        // event, because the check is `>= 3` and success never
                                        // lowers the count.
                                        _errorCount.value++
                                        if (_errorCount.value >= 3) {
                                            appEventsDataSource
                                                .emitEvent(LogAnalyticsEvent(fuelingPaymentErrorRedirect("network error (getStationConfig)")))
                                        }

                                        _uiState.value.copy(
                                            status = UiState.Status.NetworkError,
                                            isLoading = false,
                                        )
                                    }

                                    is ApiResult.ServiceError -> {
                                        // Error code 35: request a new fuel session and stop polling meanwhile
                                        if (it.errorCode == 35) {
                                            // Launched directly in `viewModelScope` rather than
                                            // inside the poll job, so `pollJob?.cancel()` below
                                            // does not cancel this renewal.
                                            viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                                                stationsRepository.getFuelSession().collect { result ->
                                                    withContext(dispatchersProvider.mainDispatcher) {
                                                        when (result) {
                                                            is ApiResult.Success -> {
                                                                val fuelSession: FuelSession = result.data
                                                                _fuelSessionId.value = fuelSession.sessionId
                                                                // Status must leave `Stopped` first; otherwise the
                                                                // `getStationConfig` guard would refuse the restart.
                                                                _uiState.value = _uiState.value.copy(status = UiState.Status.Idle)
                                                                // Cancels the old loop, which may be sleeping in
                                                                // `onCompletion`; now that the status is `Idle`, it
                                                                // would otherwise start a second poll alongside the
                                                                // new one.
                                                                pollJob?.cancel()
                                                                getStationConfig(_stationId.value)
                                                            }

                                                            is ApiResult.ServiceError -> {
                                                                appEventsDataSource
                                                                    .emitEvent(LogAnalyticsEvent(fuelingPaymentErrorRedirect("service error ${result.errorCode} (getFuelSession)")))
                                                                // Setting the count to 3 puts it at the threshold
                                                                // used by the poll branches.
                                                                _errorCount.value = 3
                                                            }

                                                            is ApiResult.NetworkError -> {
                                                                appEventsDataSource
                                                                    .emitEvent(LogAnalyticsEvent(fuelingPaymentErrorRedirect("network error (getFuelSession)")))
                                                                _errorCount.value = 3
                                                            }

                                                            else -> {}
                                                        }
                                                    }
                                                }
                                            }
                                            // `Stopped` holds the loop while the renewal runs,
                                            // because the rescheduled `getStationConfig` call sees
                                            // it and does not launch.
                                            _uiState.value.copy(
                                                status = UiState.Status.Stopped,
                                                isLoading = false,
                                                errorMessage = "",
                                                errorCode = 0
                                            )
                                        } else {
                                            _errorCount.value++
                                            if (_errorCount.value >= 3) {
                                                appEventsDataSource
                                                    .emitEvent(LogAnalyticsEvent(fuelingPaymentErrorRedirect("service error ${it.errorCode} (getStationConfig)")))
                                            }
                                            // The server's message and code are exposed so the UI
                                            // can show this specific failure.
                                            _uiState.value.copy(
                                                status = UiState.Status.ServiceError,
                                                isLoading = false,
                                                errorMessage = it.errorMessage,
                                                errorCode = it.errorCode
                                            )
                                        }
                                    }
                                }
                        }
                    }
            }
        }
    }

    /**
     * Polling is not cancelled here; the loop ends at its next scheduled call, when the `Stopped`
     * guard blocks the launch.
     */
    fun stop() {
        _errorCount.value = 0
        _uiState.value = _uiState.value.copy(
            status = UiState.Status.Stopped,
            isLoading = false,
            fuelPoint = null,
            errorMessage = "",
            errorCode = 0
        )
    }

    /**
     * An immutable snapshot that the UI reads through `uiState`; `isLoading` is true only between
     * a `Loading` result and the next result.
     */
    data class UiState(
        val status: Status,
        val isLoading: Boolean,
        val fuelPoint: FuelPoint?,
        val sbpAvailable: Boolean,
        val errorMessage: String,
        val errorCode: Int
    ) {
        /**
         * `Stopped` is set both by `stop()` and during session renewal; `Idle` is the initial
         * status and the status just before a renewed poll starts.
         */
        sealed class Status {
            data object Idle : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
            data object Stopped : Status()
            data object Success : Status()
        }
    }
}
