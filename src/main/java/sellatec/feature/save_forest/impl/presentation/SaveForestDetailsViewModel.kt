/*
 * Logs the save-forest step-two analytics event as soon as the view model is created; it keeps no
 * UI state.
 */
package sellatec.feature.save_forest.impl.presentation

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.saveForestStep2

@HiltViewModel
class SaveForestDetailsViewModel @Inject constructor(
    val appEventsDataSource: AppEventsDataSource,
) : ViewModel() {

    /**
     * Runs once per instance, so the event is sent once per view model store owner.
     */
    init {
        appEventsDataSource.emitEvent(event = LogAnalyticsEvent(saveForestStep2.value))
    }
}
