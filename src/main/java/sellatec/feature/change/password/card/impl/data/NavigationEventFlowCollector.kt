/*
 * A collector wrapper that NavigationEventFlow creates for each subscription to the shared app
 * event stream.
 */
package sellatec.feature.change.password.card.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.feature.app_events.api.AppEvent
import sellatec.feature.app_events.api.AuthNavigationEvent

// Passes on only auth navigation events.
class NavigationEventFlowCollector(
    private val downstream: FlowCollector<AppEvent>
): FlowCollector<AppEvent> {

    override suspend fun emit(value: AppEvent) {
        // Any other event returns without emitting, so collection goes on and downstream never
        // sees it.
        if (value is AuthNavigationEvent) {
            downstream.emit(value)
        }
    }
}
