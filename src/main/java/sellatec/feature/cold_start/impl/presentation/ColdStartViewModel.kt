/*
 * Runs the cold-start screen's state. On creation it starts two collectors that copy the stored
 * day/night mode and onboarding flag into Compose state, then runs a session check through the
 * repository. Each result of that check is mapped onto the first-init status of one UiData object.
 * On success an AllowInitAppEvent is emitted before the status turns Success. State writes switch
 * to the main dispatcher, while reads from storage and the repository run on IO threads.
 */
package sellatec.feature.cold_start.impl.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.api.models.DayNightMode
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AllowInitAppEvent
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.cold_start.api.domain.ColdStartRepository

@HiltViewModel
internal class ColdStartViewModel @Inject constructor(
    private val repository: ColdStartRepository,
    private val dataStore: DataStoreSource,
    private val appEvents: AppEventsDataSource,
    private val dispatchers: DispatchersProvider
) : ViewModel() {
    /**
     * Starts as Loading, with onboarding required and no alert, so the screen shows a loader
     * before any stored value or session result arrives.
     */
    private val _uiStateView: MutableState<UiData> =
        mutableStateOf(UiData(UiData.FirstInitStatus.Loading, true, null))
    val uiStateView: State<UiData> = _uiStateView

    private val _dayNightModeView: MutableState<DayNightMode> = mutableStateOf(DayNightMode.System)
    val dayNightModeView: State<DayNightMode> = _dayNightModeView

    init {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            dataStore.readDayNightMode().collect {
                withContext(dispatchers.mainDispatcher) {
                    _dayNightModeView.value = it
                }
            }
        }

        viewModelScope.launch(dispatchers.ioDispatcher) {
            dataStore.readOnBoardingState().collect {
                withContext(dispatchers.mainDispatcher) {
                    // Any value other than true, including null, means onboarding has not been
                    // done, so onBoardingRequire becomes true.
                    _uiStateView.value = _uiStateView.value.copy(onBoardingRequire = it != true)
                }
            }
        }

        firstInitRefresh()
    }

    fun hideAlert() {
        // Clears only the alert; the first-init status and the onboarding flag are kept.
        _uiStateView.value = _uiStateView.value.copy(alertMessage = null)
    }

    /**
     * Public so it can be called again after an error. Each call launches a new collection of the
     * session check.
     */
    fun firstInitRefresh() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.checkUserSessionId()
                .onStart {
                    withContext(Dispatchers.Main) {
                        _uiStateView.value = _uiStateView.value.copy(firstInitStatus = UiData.FirstInitStatus.Loading)
                    }
                }
                .collect { result ->
                    with(result) {
                        // A Loading result changes nothing, since onStart has already set that
                        // status.
                        when (this) {
                            is ApiResult.NetworkError -> {
                                withContext(Dispatchers.Main) {
                                    _uiStateView.value = _uiStateView.value.copy(
                                        firstInitStatus = UiData.FirstInitStatus.NetworkError
                                    )
                                }
                            }
                            is ApiResult.ServiceError -> {
                                withContext(Dispatchers.Main) {
                                    _uiStateView.value = _uiStateView.value.copy(
                                        firstInitStatus = UiData.FirstInitStatus.ServiceError
                                    )
                                }
                            }
                            is ApiResult.Success -> {
                                // Emitted before the status becomes Success, so listeners get the
                                // event before the screen reacts to success.
                                appEvents.emitEvent(AllowInitAppEvent)
                                withContext(Dispatchers.Main) {
                                    _uiStateView.value = _uiStateView.value.copy(
                                        firstInitStatus = UiData.FirstInitStatus.Success
                                    )
                                }
                            }
                            is ApiResult.Loading -> Unit
                        }
                    }
                }
        }
    }
}
