/*
 * A Flow view over the shared app event stream. Each collect subscribes to the source through a
 * filtering collector.
 */
package sellatec.feature.change.password.card.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import sellatec.feature.app_events.api.AppEvent

class NavigationEventFlow(private val sourceFlow: SharedFlow<AppEvent>) :
    Flow<AppEvent> {

    override suspend fun collect(collector: FlowCollector<AppEvent>) {
        // Collecting a SharedFlow never completes normally, so this suspends until the caller is
        // cancelled.
        sourceFlow.collect(collector = NavigationEventFlowCollector(downstream = collector))
    }
}
