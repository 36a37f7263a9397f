/*
 * Logs the fuelingStep12 analytics event from init, once each time this ViewModel is created. A
 * ViewModel survives configuration changes, so a rotation does not log it again.
 */
package sellatec.feature.payment.impl.presentation

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.fuelingStep12

@HiltViewModel
internal class CheckPaymentViewModel @Inject constructor(
    appEventsDataSource: AppEventsDataSource,
) : ViewModel() {

    init {
        appEventsDataSource.emitEvent(LogAnalyticsEvent(fuelingStep12.value))
    }
}
