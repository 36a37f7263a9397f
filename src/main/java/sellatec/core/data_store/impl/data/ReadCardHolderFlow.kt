/*
 * Turns a stream of StorePreferences snapshots into their cardHolder strings, emitting exactly one
 * value per snapshot.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

class ReadCardHolderFlow(
    private val flow: Flow<StorePreferences>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Every upstream emission is forwarded, so equal consecutive values repeat.
        flow.collect {
            collector.emit(it.cardHolder)
        }
    }

}
