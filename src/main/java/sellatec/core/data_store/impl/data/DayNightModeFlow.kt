/*
 * Maps a stream of StorePreferences to its dayNightMode; each collect call subscribes to upstream
 * anew, and DayNightModeFlowCollector maps each value as it arrives.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.common.api.models.DayNightMode
import sellatec.core.data_store.api.domain.models.StorePreferences

class DayNightModeFlow(private val upstream: Flow<StorePreferences>) : Flow<DayNightMode> {

    override suspend fun collect(collector: FlowCollector<DayNightMode>) {
        upstream.collect(DayNightModeFlowCollector(collector))
    }

}
