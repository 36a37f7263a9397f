/*
 * Emits the coffee cup count stored under one fixed key for each StorePreferences snapshot.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

class ReadCoffeeCupCounterFlow(
    private val flow: Flow<StorePreferences>,
    private val key: String
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect {
            // If the key is absent from the map, 0 is emitted instead of null, so the stream stays
            // non-null.
            collector.emit(it.coffeeCupsCounter[key] ?: 0)
        }
    }

}
