/*
 * Forwards the lastSentNotificationsToken field of each StorePreferences downstream, unchanged.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

internal class LastSentNotificationsTokenFlowCollector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<StorePreferences> {
    override suspend fun emit(value: StorePreferences) {
        // Suspends until downstream takes the value, so upstream waits on slow consumers.
        downstream.emit(value.lastSentNotificationsToken)
    }
}
