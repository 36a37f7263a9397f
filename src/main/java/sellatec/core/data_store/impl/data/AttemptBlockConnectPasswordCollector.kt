/*
 * Forwards the timerBlockConnectPassword pair of each StorePreferences value to the wrapped
 * collector.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

internal class AttemptBlockConnectPasswordCollector(
    private val collector: FlowCollector<Pair<Long, Int>>,
) : FlowCollector<StorePreferences> {

    override suspend fun emit(value: StorePreferences) {
        // No validation is applied; the pair is passed on exactly as stored.
        collector.emit(value.timerBlockConnectPassword)
    }
}
