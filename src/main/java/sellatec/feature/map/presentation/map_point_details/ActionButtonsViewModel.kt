/*
 * Fetches a fuel session and then a station's config, and exposes both as Compose state.
 * getFuelSession collects the repository's flow and turns each ApiResult into a new UiState,
 * keeping the session id in its own holder. getStationConfig reads that id when it starts, so it
 * should run after getFuelSession has delivered a Success; before that it sends an empty string.
 * Both methods also write the shared isLoading flag. The internal getters hand out the same
 * mutable holders that the public read-only State properties wrap.
 */
package sellatec.feature.map.presentation.map_point_details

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
import sellatec.feature.stations.api.domain.StationsRepository

@HiltViewModel
class ActionButtonsViewModel @Inject constructor(
    private val stationsRepository: StationsRepository,
    internal val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    private val _isLoading = mutableStateOf(false)
    /**
     * These getters name fields declared further down, which works because a getter body runs only
     * when it is read, after construction has set the fields.
     */
    internal val isLoadingMutable get() = _isLoading
    internal val fuelSessionIdMutable get() = _fuelSessionId
    internal val uiStateMutable get() = _uiState
    internal val configStateMutable get() = _configState
    val isLoading: State<Boolean> = _isLoading

    private val _fuelSessionId = mutableStateOf("")
    val fuelSessionId: State<String> = _fuelSessionId

    private val _uiState = mutableStateOf(UiState())
    val uiState: State<UiState> = _uiState

    private val _configState = mutableStateOf(UiConfigState())
    val configState: State<UiConfigState> = _configState

    /**
     * Each call starts a new collection, so calling it twice runs two collectors that write to the
     * same state.
     */
    fun getFuelSession() {
        viewModelScope.launch {
            stationsRepository.getFuelSession()
                .collect { result ->
                    withContext(dispatchersProvider.mainDispatcher) {
                        // Each branch copies the current UiState, so fields a branch does not set
                        // carry over. For example, after a ServiceError with errorCode 500, a
                        // later Success still holds errorCode 500 while its status becomes
                        // Success.
                        _uiState.value = when (result) {
                            is ApiResult.Loading -> {
                                _isLoading.value = true
                                _uiState.value.copy(isLoading = true)
                            }

                            is ApiResult.NetworkError -> {
                                _isLoading.value = false
                                _uiState.value.copy(
                                    status = UiState.Status.NetworkError,
                                    isLoading = false
                                )
                            }

                            is ApiResult.ServiceError -> {
                                _isLoading.value = false
                                _uiState.value.copy(
                                    status = UiState.Status.ServiceError,
                                    isLoading = false,
                                    errorMessage = result.errorMessage,
                                    errorCode = result.errorCode
                                )
                            }

                            is ApiResult.Success -> {
                                // The id goes into its own holder before uiState changes, because
                                // getStationConfig reads this holder and not uiState.
                                _fuelSessionId.value = result.data.sessionId
                                _uiState.value.copy(
                                    status = UiState.Status.Success,
                                    isLoading = true,
                                    fuelSessionId = result.data.sessionId,
                                    expiresAt = result.data.stationId
                                )
                            }
                        }
                    }
                }
        }
    }

    fun getStationConfig(storeId: String) {
        viewModelScope.launch {
            // The id is read once, when the coroutine starts, so a session that arrives later does
            // not change a request already under way.
            val sessionId = _fuelSessionId.value
            stationsRepository.getStationConfig(stationId = storeId, sessionId = sessionId)
                .collect { result ->
                    withContext(dispatchersProvider.mainDispatcher) {
                        _configState.value = when (result) {
                            is ApiResult.Loading -> {
                                // Loading changes only configState and leaves the shared isLoading
                                // flag as it is.
                                _configState.value.copy(isLoading = true)
                            }

                            is ApiResult.NetworkError -> {
                                _isLoading.value = false
                                _configState.value.copy(
                                    status = UiConfigState.Status.NetworkError,
                                    isLoading = false,
                                    isSuccessFull = false
                                )
                            }

                            is ApiResult.ServiceError -> {
                                _isLoading.value = false
                                // This branch builds a fresh UiConfigState instead of copying, and
                                // sets all five fields explicitly.
                                UiConfigState(
                                    status = UiConfigState.Status.ServiceError,
                                    isLoading = false,
                                    isSuccessFull = false,
                                    errorMessage = result.errorMessage,
                                    errorCode = result.errorCode
                                )
                            }

                            is ApiResult.Success -> {
                                // On Success, isSuccessFull takes the Boolean that the repository
                                // returns, so a Success status can still carry false.
                                _isLoading.value = false
                                _configState.value.copy(
                                    status = UiConfigState.Status.Success,
                                    isLoading = false,
                                    isSuccessFull = result.data
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * Holds the result of the config request. It starts Idle and not loading, with an empty
     * message and code 0.
     */
    data class UiConfigState(
        val status: Status = Status.Idle,
        val isLoading: Boolean = false,
        val isSuccessFull: Boolean = false,
        val errorMessage: String = "",
        val errorCode: Int = 0
    ) {
        /**
         * A sealed class lets a `when` over the status cover all four cases without an else
         * branch.
         */
        sealed class Status {
            data object Idle : Status()
            data object Success : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
        }
    }

    /**
     * Holds the fuel-session result that getFuelSession fills in, and starts Idle with empty
     * strings.
     */
    data class UiState(
        val status: Status = Status.Idle,
        val isLoading: Boolean = false,
        val fuelSessionId: String = "",
        val expiresAt: String = "",
        val errorMessage: String = "",
        val errorCode: Int = 0
    ) {
        sealed class Status {
            data object Idle : Status()
            data object Success : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
        }
    }
}
