/*
 * Turns each upstream StorePreferences into its timerBlockAuth value, one downstream emission per
 * upstream emission, in order. Each collect call starts its own collection of upstream through a
 * fresh Collector.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

internal class ReadTimerBlockAuthFlow(private val upstream: Flow<StorePreferences>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(private val downstream: FlowCollector<Long>) : FlowCollector<StorePreferences> {
        override suspend fun emit(value: StorePreferences) {
            // Runs inside upstream's collect, so a suspension or exception here passes straight
            // back to upstream.
            downstream.emit((value).timerBlockAuth)
        }
    }
}
