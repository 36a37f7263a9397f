/*
 * Loads details for a station named in the saved navigation arguments, then keeps asking the
 * fueling repository for that station's configuration and turns each result into a new immutable
 * UiState held in Compose state. Initialization reads fuelSessionId and stationId, fetches the
 * station details on the IO dispatcher, and then switches to the main dispatcher to publish them
 * and start polling through getStationConfig. Each round waits five seconds after its flow ends
 * and calls getStationConfig again, so polling goes on until the status is Stopped. Network and
 * service errors share one error counter and log an analytics event from the third error on.
 * Service error 35 instead fetches a fuel session and restarts polling with the new session id.
 */
package sellatec.feature.fueling.impl.presentation

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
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
import sellatec.feature.app_events.api.domain.analytics.fuelingPaymentErrorRedirect
import sellatec.feature.app_events.api.domain.analytics.fuelingStep2
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.fueling.api.domain.FuelingRepository
import sellatec.feature.fueling.api.domain.models.FuelPoint
import sellatec.feature.fueling.api.domain.models.StationInfo
import sellatec.feature.stations.api.domain.StationsRepository

/**
 * Hilt supplies the constructor arguments; savedStateHandle carries the navigation arguments that
 * are read by key below.
 */
@HiltViewModel
class FuelDispenserViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val dispatchersProvider: DispatchersProvider,
    val appEventsDataSource: AppEventsDataSource,
    private val fuelingRepository: FuelingRepository,
    private val stationsRepository: StationsRepository
) : ViewModel() {

    /**
     * Parsed once at construction. A missing or non-numeric argument gives null, which turns off
     * automatic point selection.
     */
    var fuelingPointNumber = savedStateHandle
        .get<String>("fuelingPointNumber")?.toIntOrNull()


    /**
     * Every update replaces this snapshot with a copy. errorMessage and errorCode are filled only
     * for service errors other than 35, and are reset to "" and 0 whenever the status becomes
     * Stopped.
     */
    data class UiState(
        val status: Status,
        val isLoading: Boolean,
        val fuelDispenserList: List<FuelPoint>,
        val autoSelectFuelPointNumber: FuelPoint?,
        val errorMessage: String,
        val errorCode: Int
    ) {
        // Stopped is the one status that halts polling. While it holds, getStationConfig launches
        // nothing, and results that arrive later are dropped.
        sealed class Status {
            data object Idle : Status()
            data object Success : Status()
            data object Stopped : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
        }
    }

    /**
     * Starts as Idle, not loading, with no points, no automatic selection, and a blank error.
     */
    private val _uiState = mutableStateOf(
        UiState(UiState.Status.Idle, false, emptyList(), null, "", 0)
    )
    val uiState: State<UiState> = _uiState

    /** The chosen point; the screen goes on to fueling with it and clears it. */
    val selectedFuelPoint = mutableStateOf<FuelPoint?>(null)

    private val _stationInfo = mutableStateOf<StationInfo?>(null)
    val stationInfo: State<StationInfo?> = _stationInfo

    /**
     * Stays empty until the init coroutine copies it from saved state or a new session arrives
     * after error 35. Every configuration request sends the current value.
     */
    private val _fuelSessionId = mutableStateOf("")
    val fuelSessionId: State<String> = _fuelSessionId

    /**
     * Set only after the station details load. If the lookup returns null, this stays empty and
     * polling never starts.
     */
    private val _stationId = mutableStateOf("")
    val stationId: State<String> = _stationId

    /**
     * Counts network errors and service errors other than 35. A success does not reset it; only
     * resetToStopped does. A failed fuel session request sets it straight to 3.
     */
    private val _errorCount = mutableIntStateOf(0)
    val errorCount: State<Int> = _errorCount

    /**
     * Refers to the most recently launched polling round. Each call to getStationConfig overwrites
     * it, and it is cancelled when a new fuel session arrives.
     */
    private var pollingJob: Job? = null

    init {
        // Logs the fueling step 2 analytics event once for each ViewModel instance.
        appEventsDataSource.emitEvent(LogAnalyticsEvent(fuelingStep2.value))
        if (!savedStateHandle
                .get<String>("fuelSessionId").isNullOrEmpty()
        ) {
            viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                _fuelSessionId.value =
                    savedStateHandle.get<String>("fuelSessionId")!!
            }
        }


        if (!savedStateHandle
                .get<String>("stationId").isNullOrEmpty()
        ) {
            // Runs the details lookup off the main thread. A null result skips the whole let
            // block, so no station info is set and no polling starts.
            viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                stationsRepository.getStationDetails(
                    stationId = savedStateHandle.get<String>(
                        "stationId"
                    )!!,
                )?.let {
                    // Compose state is written, and the first polling round is started, on the
                    // main dispatcher.
                    withContext(dispatchersProvider.mainDispatcher) {
                        _stationId.value =
                            savedStateHandle.get<String>("stationId")!!
                        _stationInfo.value = StationInfo(
                            name = it.name,
                            address = it.address,
                            type = it.mapPointType
                        )
                        getStationConfig(stationId = _stationId.value)
                    }
                }
            }
        }

    }

    /**
     * Starts one polling round unless the status is Stopped. It collects the repository flow on IO
     * and maps each ApiResult to a new UiState on the main dispatcher. When the flow ends, it
     * waits 5000 ms and calls itself with the same station id, so the Stopped check decides
     * whether the loop continues.
     */
    fun getStationConfig(
        stationId: String
    ) {
        // Checked at the start of every round, so a Stopped status set by resetToStopped or by
        // error 35 prevents the next round from launching.
        if (_uiState.value.status != UiState.Status.Stopped) {
            pollingJob = viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                fuelingRepository.getStationConfig(
                    fuelSessionId = _fuelSessionId.value,
                    stationId = stationId
                ).onCompletion {
                    // Poll the station config again after a pause
                    delay(5000L)
                    getStationConfig(stationId = stationId)
                }.collect { effect ->
                    withContext(dispatchersProvider.mainDispatcher) {
                        // Drops a result that arrives after Stopped was set, so a late Success or
                        // error cannot overwrite it.
                        if (_uiState.value.status == UiState.Status.Stopped) return@withContext
                        _uiState.value = when (effect) {
                            is ApiResult.Success -> {
                                val pointsList = effect.data.points
                                // A point number passed in (e.g. from a QR code) chooses the point at once.
                                fuelingPointNumber?.let { number -> selectedFuelPoint.value = pointsList.find { it.number == number.toLong() } }
                                // Example: with fuelingPointNumber 4 and points numbered 3, 4 and
                                // 5, both selectedFuelPoint and autoSelectFuelPointNumber become
                                // point 4; if no point matches, both become null. Every successful
                                // round repeats this, so a point the screen has cleared is chosen
                                // again on the next success.
                                _uiState.value.copy(
                                    status = UiState.Status.Success,
                                    isLoading = false,
                                    fuelDispenserList = pointsList,
                                    autoSelectFuelPointNumber =
                                        if (fuelingPointNumber != null) {
                                            pointsList
                                                .find {
                                                    // Converted with toLong so the comparison is made
                                                    // against the Long point number.
                                                    it.number == fuelingPointNumber!!.toLong()
                                                }
                                        } else {
                                            null
                                        }
                                )
                            }

                            is ApiResult.Loading -> {
                                // A loading result keeps the status and the list as they are; only
                                // the loading flag changes.
                                _uiState.value.copy(
                                    isLoading = true
                                )
                            }

                            is ApiResult.NetworkError -> {
                                _errorCount.value = _errorCount.value + 1
                                // From the third error on, every further error logs again. For
                                // example, a count going from 2 to 3 logs, and 3 to 4 logs once
                                // more.
                                if (_errorCount.value >= 3) {
                                    appEventsDataSource.emitEvent(
                                        LogAnalyticsEvent(
                                            fuelingPaymentErrorRedirect(
                                                "network error (getStationConfig)"
                                            )
                                        )
                                    )
                                }
                                _uiState.value.copy(
                                    isLoading = false,
                                    status = UiState.Status.NetworkError
                                )
                            }

                            is ApiResult.ServiceError -> {
                                val errorCode = effect.errorCode
                                // Error 35 is not counted as an error. A separate coroutine
                                // requests a fuel session, and meanwhile the state becomes Stopped
                                // so the polling loop ends at its next check.
                                if (errorCode == 35) {
                                    viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                                        stationsRepository.getFuelSession()
                                            .collect { effect ->
                                                withContext(dispatchersProvider.mainDispatcher) {
                                                    when (effect) {
                                                        is ApiResult.Success -> {
                                                            // The old round is cancelled first. The status must
                                                            // be set back to Idle before getStationConfig is
                                                            // called, because that method refuses to start while
                                                            // the status is Stopped.
                                                            pollingJob?.cancel()
                                                            _fuelSessionId.value =
                                                                effect.data.sessionId
                                                            _uiState.value = _uiState.value.copy(
                                                                status = UiState.Status.Idle
                                                            )
                                                            getStationConfig(
                                                                stationId = _stationId.value
                                                            )
                                                        }

                                                        is ApiResult.NetworkError -> {
                                                            appEventsDataSource.emitEvent(
                                                                LogAnalyticsEvent(
                                                                    fuelingPaymentErrorRedirect(
                                                                        "network error (getFuelSession)"
                                                                    )
                                                                )
                                                            )
                                                            // A session failure sets the counter directly to the
                                                            // same level that triggers logging for configuration
                                                            // errors. The status is left unchanged, so polling
                                                            // stays Stopped.
                                                            _errorCount.value = 3
                                                        }

                                                        is ApiResult.ServiceError -> {
                                                            appEventsDataSource.emitEvent(
                                                                LogAnalyticsEvent(
                                                                    fuelingPaymentErrorRedirect(
                                                                        "service error ${effect.errorCode} (getFuelSession)"
                                                                    )
                                                                )
                                                            )
                                                            _errorCount.value = 3
                                                        }

                                                        else -> Unit
                                                    }
                                                }
                                            }
                                    }
                                    // Returned at once, before the session request finishes. This
                                    // Stopped state blocks the re-poll scheduled in onCompletion;
                                    // a successful session request later replaces it with Idle.
                                    _uiState.value.copy(
                                        isLoading = false,
                                        status = UiState.Status.Stopped,
                                        errorMessage = "",
                                        errorCode = 0
                                    )
                                } else {
                                    _errorCount.value = _errorCount.value + 1
                                    if (_errorCount.value >= 3) {
                                        appEventsDataSource.emitEvent(
                                            LogAnalyticsEvent(
                                                fuelingPaymentErrorRedirect(
                                                    "service error $errorCode (getStationConfig)"
                                                )
                                            )
                                        )
                                    }
                                    // Other service errors do not stop polling. The server's
                                    // message and code are stored so the screen can show them.
                                    _uiState.value.copy(
                                        isLoading = false,
                                        status = UiState.Status.ServiceError,
                                        errorMessage = effect.errorMessage,
                                        errorCode = errorCode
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
     * Clears the error counter and halts polling: the next getStationConfig call launches nothing,
     * and results from a round already in flight are ignored. Nothing here restarts polling; in
     * the code shown, only the error 35 session path moves the status away from Stopped.
     */
    fun resetToStopped() {
        _errorCount.value = 0
        _uiState.value = _uiState.value.copy(
            status = UiState.Status.Stopped,
            isLoading = false,
            errorMessage = "",
            errorCode = 0
        )
    }
}
