/*
 * Emits the currentRegionId of each StorePreferences snapshot, in upstream order.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

class ReadCurrentRegionIdFlow(
    private val flow: Flow<StorePreferences>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Upstream completion or exceptions also end this flow, because emission runs inside the
        // upstream collect.
        flow.collect {
            collector.emit(it.currentRegionId)
        }
    }

}
