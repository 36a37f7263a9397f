/*
 * Emits the dictHelp of each incoming StorePreferences downstream as is, without skipping values
 * equal to the previous one.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

class DictHelpFlowCollector(private val downstream: FlowCollector<String?>) :
    FlowCollector<StorePreferences> {

    override suspend fun emit(value: StorePreferences) {
        downstream.emit(value.dictHelp)
    }

}
