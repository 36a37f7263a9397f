/*
 * Passes dictLinks from each StorePreferences to the downstream collector as is, suspending until
 * that collector has handled it.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

class DictLinksFlowCollector(private val downstream: FlowCollector<String?>) :
    FlowCollector<StorePreferences> {

    override suspend fun emit(value: StorePreferences) {
        downstream.emit(value.dictLinks)
    }

}
