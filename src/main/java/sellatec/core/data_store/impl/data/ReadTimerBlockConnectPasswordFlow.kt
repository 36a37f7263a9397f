/*
 * Same shape as the other timer readers, but picks timerBlockConnectPassword: each upstream
 * StorePreferences yields one Pair<Long, Int> downstream, and every collect call wraps the
 * caller's collector in a fresh Collector over upstream.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

internal class ReadTimerBlockConnectPasswordFlow(private val upstream: Flow<StorePreferences>) : Flow<Pair<Long, Int>> {
    override suspend fun collect(collector: FlowCollector<Pair<Long, Int>>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(private val downstream: FlowCollector<Pair<Long, Int>>) : FlowCollector<StorePreferences> {
        override suspend fun emit(value: StorePreferences) {
            downstream.emit((value).timerBlockConnectPassword)
        }
    }
}
