/*
 * Maps every StorePreferences emitted upstream to its timerBlockAuthPassword Pair<Long, Int>. The
 * downstream collector receives exactly one pair per upstream emission, in the same order, and
 * each collect call subscribes to upstream anew.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

internal class ReadTimerBlockAuthPasswordFlow(private val upstream: Flow<StorePreferences>) : Flow<Pair<Long, Int>> {
    override suspend fun collect(collector: FlowCollector<Pair<Long, Int>>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(private val downstream: FlowCollector<Pair<Long, Int>>) : FlowCollector<StorePreferences> {
        override suspend fun emit(value: StorePreferences) {
            downstream.emit((value).timerBlockAuthPassword)
        }
    }
}
