/*
 * Narrows a StorePreferences flow to its dictHelp value; each collect call collects upstream again
 * through a new DictHelpFlowCollector.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

class DictHelpFlow(private val upstream: Flow<StorePreferences>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(DictHelpFlowCollector(collector))
    }

}
