/*
 * Forwards the dayNightMode of every received StorePreferences to the downstream collector without
 * filtering, so repeated equal modes are emitted again.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.common.api.models.DayNightMode
import sellatec.core.data_store.api.domain.models.StorePreferences

class DayNightModeFlowCollector(private val downstream: FlowCollector<DayNightMode>) :
    FlowCollector<StorePreferences> {

    override suspend fun emit(value: StorePreferences) {
        downstream.emit(value.dayNightMode)
    }

}
