/*
 * Holds the day/night screen state and records the user's choice. On creation it logs a
 * settings-step analytics event. It also starts collecting the stored mode on the IO dispatcher
 * and copies each emitted value into uiState on the main dispatcher, so the screen shows System
 * until the first read arrives. setDayNightMode logs the resulting colour scheme, then saves the
 * mode in a coroutine; it never writes uiState, which changes only when the stored flow emits
 * again.
 */
package sellatec.feature.settings.impl.presentation.day_night_mode

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.api.models.DayNightMode
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.settingsStep7
import sellatec.feature.app_events.api.domain.models.analytics.Actions
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import sellatec.feature.app_events.api.domain.models.analytics.Screens

@HiltViewModel
internal class DayNightModeViewModel @Inject constructor(
    private val dataStoreSource: DataStoreSource,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    private val mutableUiState = mutableStateOf(
        UiData(
            mode = DayNightMode.System,
        )
    )
    /**
     * Exposed as read-only State, so only this class can change it.
     */
    val uiState: State<UiData> = mutableUiState

    init {
        appEventsDataSource.sendEvent(LogAnalyticsEvent(settingsStep7.value))
        // This collection lasts as long as viewModelScope and stops when the view model is
        // cleared.
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            dataStoreSource.readDayNightMode().collect { mode ->
                withContext(dispatchersProvider.mainDispatcher) {
                    // Compose state is written on the main dispatcher rather than the IO thread
                    // that received the value.
                    mutableUiState.value = mutableUiState.value.copy(
                        mode = mode,
                    )
                }
            }
        }
    }

    fun setDayNightMode(
        mode: DayNightMode,
        systemMode: Boolean,
    ) {
        // Day and Night force the colour scheme; System follows the device setting.
        val isDark = when (mode) {
            DayNightMode.Day -> false
            DayNightMode.Night -> true
            // For example, with System and systemMode true, isDark is true, so the event reports a
            // dark scheme.
            DayNightMode.System -> systemMode
        }
        // The event is sent before the save is started, so it is logged whether or not the later
        // write succeeds.
        appEventsDataSource.sendEvent(
            LogAnalyticsEvent(
                AnalyticsEvent(
                    EventMarking.Settings,
                    Screens.Theme,
                    Actions.SelectedItem,
                    listOf(Parameters.ColorScheme(isDark)),
                )
            )
        )
        // The save runs asynchronously, so this method returns before the mode is stored.
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            dataStoreSource.setDayNightMode(mode)
        }
    }
}
