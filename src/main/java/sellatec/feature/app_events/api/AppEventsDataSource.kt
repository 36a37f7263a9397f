/*
 * Contract for two SharedFlow streams of AppEvent, events and notifications, plus two methods that
 * accept an event.
 */
package sellatec.feature.app_events.api

import kotlinx.coroutines.flow.SharedFlow

interface AppEventsDataSource {

    val events: SharedFlow<AppEvent>
    val notifications: SharedFlow<AppEvent>
    fun emitEvent(event: AppEvent)
    fun sendEvent(event: AppEvent)
}
