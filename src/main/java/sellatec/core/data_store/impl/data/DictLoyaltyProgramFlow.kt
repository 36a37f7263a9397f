/*
 * Projects StorePreferences emissions onto dictLoyaltyProgram; collecting it starts a fresh
 * upstream collection that routes values through a DictLoyaltyProgramFlowCollector.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

class DictLoyaltyProgramFlow(private val upstream: Flow<StorePreferences>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(DictLoyaltyProgramFlowCollector(collector))
    }

}
