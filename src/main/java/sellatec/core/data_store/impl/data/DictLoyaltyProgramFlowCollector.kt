/*
 * Emits the dictLoyaltyProgram field of every StorePreferences it receives, in upstream order,
 * without dropping repeated values.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

class DictLoyaltyProgramFlowCollector(private val downstream: FlowCollector<String?>) :
    FlowCollector<StorePreferences> {

    override suspend fun emit(value: StorePreferences) {
        downstream.emit(value.dictLoyaltyProgram)
    }

}
