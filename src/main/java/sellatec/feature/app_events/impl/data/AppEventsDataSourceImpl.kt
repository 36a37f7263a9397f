/*
 * Broadcasts app events to collectors through two shared flows. emitEvent feeds notifications from
 * a coroutine on the application scope's IO dispatcher, so callers do not wait; sendEvent feeds
 * events at once, then calls emitEvent, so it reaches both.
 */
package sellatec.feature.app_events.impl.data

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.feature.app_events.api.AppEvent
import sellatec.feature.app_events.api.AppEventsDataSource
import javax.inject.Inject

internal class AppEventsDataSourceImpl @Inject constructor(
    private val applicationCoroutineScope: ApplicationCoroutineScope,
    private val dispatchersProvider: DispatchersProvider
) : AppEventsDataSource {

    /**
     * New notifications collectors get the last 2 events replayed.
     */
    private val eventFlow = MutableSharedFlow<AppEvent>(
        replay = 2,
        extraBufferCapacity = 5
    )

    /**
     * Holds 1 replayed plus 4 extra values; when all 5 wait on a slow collector, tryEmit returns
     * false and the event is dropped.
     */
    private val instantEventFlow = MutableSharedFlow<AppEvent>(
        replay = 1,
        extraBufferCapacity = 4
    )

    override val events: SharedFlow<AppEvent> = instantEventFlow

    override val notifications: SharedFlow<AppEvent> = eventFlow

    override fun emitEvent(appEvent: AppEvent) {
        applicationCoroutineScope.launch(dispatchersProvider.ioDispatcher) {
            // If all 7 slots are full, emit suspends until a slot frees up.
            eventFlow.emit(appEvent)
        }
    }

    override fun sendEvent(appEvent: AppEvent) {
        // Emits on the caller's thread, unlike emitEvent, and reaches notifications collectors too.
        instantEventFlow.tryEmit(appEvent)
        emitEvent(appEvent)
    }

}
