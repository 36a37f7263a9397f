/*
 * Holds the notification settings screen state and turns repository results into it. On creation
 * it logs an analytics event and collects the settings flow on the IO dispatcher, switching to
 * mainDispatcher before each write to _uiState. switchSetting changes the list in the UI first,
 * then sends the matching NotificationSetting to the repository. On a network error, a service
 * error or a Success whose data is false, it emits an AlertMessage and restores the list captured
 * before the toggle. Each emission of the init flow replaces the whole UiData, including any
 * toggled list.
 */
package sellatec.feature.settings.impl.presentation.notifications

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.settingsStep6
import sellatec.feature.notifications.api.domain.NotificationsRepository
import sellatec.feature.settings.api.domain.SettingsRepository
import sellatec.feature.settings.api.domain.models.NotificationSetting

@HiltViewModel
internal class NotificationSettingsViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val notificationsRepository: NotificationsRepository,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    private val _uiState: MutableState<UiData> = mutableStateOf(UiData())
    val uiState: State<UiData> = _uiState

    private val _alertFlow = MutableSharedFlow<AlertMessage>()
    /**
     * With MutableSharedFlow's defaults (no replay, no buffer), an alert emitted while nothing
     * collects is lost, and emit suspends until every active collector has taken it.
     */
    val alertFlow = _alertFlow as SharedFlow<AlertMessage>

    init {
        appEventsDataSource.emitEvent(LogAnalyticsEvent(settingsStep6.value))
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            settingsRepository.getNotificationSettings().collect { result ->
                withContext(dispatchersProvider.mainDispatcher) {
                    // Loading and error results build a fresh UiData, so the list becomes empty
                    // and statusSet falls back to its Loading default.
                    _uiState.value = when (result) {
                        is ApiResult.Loading -> UiData(statusGet = UiData.Status.Loading)
                        is ApiResult.NetworkError -> UiData(statusGet = UiData.Status.NetworkError)
                        is ApiResult.ServiceError -> UiData(statusGet = UiData.Status.ServiceError())
                        is ApiResult.Success -> {
                            // The repository's order is kept, and each domain setting becomes a
                            // key and its flag; for example, Email(true) becomes Email to true.
                            val settings = result.data.map {
                                when (it) {
                                    is NotificationSetting.Email -> UiData.Setting.Email to it.enabled
                                    is NotificationSetting.Push -> UiData.Setting.Push to it.enabled
                                    is NotificationSetting.Receipt -> UiData.Setting.Receipt to it.enabled
                                    is NotificationSetting.Sms -> UiData.Setting.Sms to it.enabled
                                }
                            }
                            UiData(
                                statusGet = UiData.Status.Success,
                                statusSet = UiData.Status.Success,
                                notificationSettings = settings,
                            )
                        }
                    }
                }
            }
        }
    }

    fun switchSetting(setting: UiData.Setting, enabled: Boolean) {
        // This snapshot is taken before the change and is restored as a whole on failure.
        val oldSettings = _uiState.value.notificationSettings
        // Only pairs with this key get the new flag; for example, [(Push,false),(Sms,true)]
        // toggled with (Push,true) becomes [(Push,true),(Sms,true)]. If the key is absent, the
        // list stays the same but the update is still sent.
        val settings = oldSettings.map { (s, e) -> if (s == setting) setting to enabled else s to e }
        _uiState.value = _uiState.value.copy(notificationSettings = settings)

        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // This when is exhaustive over the sealed Setting, so a new Setting subclass needs a
            // branch here and in the init mapping.
            val notificationSetting: NotificationSetting = when (setting) {
                UiData.Setting.Receipt -> NotificationSetting.Receipt(enabled)
                UiData.Setting.Email -> NotificationSetting.Email(enabled)
                UiData.Setting.Sms -> NotificationSetting.Sms(enabled)
                UiData.Setting.Push -> NotificationSetting.Push(enabled)
            }
            settingsRepository.updateNotificationSetting(notificationSetting).collect { result ->
                withContext(dispatchersProvider.mainDispatcher) {
                    when (result) {
                        is ApiResult.Loading -> _uiState.value = _uiState.value.copy(statusSet = UiData.Status.Loading)
                        is ApiResult.NetworkError -> {
                            // The alert is emitted before the rollback, so the list is restored
                            // only after collectors have received it.
                            _alertFlow.emit(AlertMessage.NetworkError)
                            // statusSet goes back to Success even on failure, so the screen leaves
                            // its saving state.
                            _uiState.value = _uiState.value.copy(notificationSettings = oldSettings, statusSet = UiData.Status.Success)
                        }
                        is ApiResult.ServiceError -> {
                            _alertFlow.emit(AlertMessage.ServiceError(null))
                            _uiState.value = _uiState.value.copy(notificationSettings = oldSettings, statusSet = UiData.Status.Success)
                        }
                        is ApiResult.Success -> {
                            // A Success whose data is false counts as a rejection, and
                            // result.message goes to the alert, unlike the other failures, which
                            // pass null.
                            if (result.data) _uiState.value = _uiState.value.copy(statusSet = UiData.Status.Success)
                            else {
                                _alertFlow.emit(AlertMessage.ServiceError(result.message))
                                _uiState.value = _uiState.value.copy(notificationSettings = oldSettings, statusSet = UiData.Status.Success)
                            }
                        }
                    }
                }
            }
        }
    }
}
