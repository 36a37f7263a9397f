/*
 * Turns a stream of StorePreferences snapshots into their cardId strings, emitting once per
 * snapshot.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

class ReadCardIdFlow(
    private val flow: Flow<StorePreferences>
) : Flow<String> {

    /**
     * Each collect call starts a new collection of the upstream flow.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect {
            collector.emit(it.cardId)
        }
    }

}
