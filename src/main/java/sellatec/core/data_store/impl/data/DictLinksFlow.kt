/*
 * Turns a StorePreferences flow into a flow of its dictLinks value; each collect call collects
 * upstream through a DictLinksFlowCollector.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

class DictLinksFlow(private val upstream: Flow<StorePreferences>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(DictLinksFlowCollector(collector))
    }

}
