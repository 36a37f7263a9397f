/*
 * Forwards the timerBlockAuthPassword pair from each StorePreferences value to a downstream
 * collector, unchanged.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

internal class AttemptBlockAuthPasswordCollector(
    private val collector: FlowCollector<Pair<Long, Int>>,
) : FlowCollector<StorePreferences> {

    override suspend fun emit(value: StorePreferences) {
        // Emits once per upstream value, even when the pair repeats.
        collector.emit(value.timerBlockAuthPassword)
    }
}
