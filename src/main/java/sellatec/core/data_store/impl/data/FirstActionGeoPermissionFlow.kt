/*
 * Exposes isFirstActionGeoPermission from StorePreferences as a Boolean? flow; each collect call
 * collects upstream through a FirstActionGeoPermissionFlowCollector.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

class FirstActionGeoPermissionFlow(private val upstream: Flow<StorePreferences>) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(FirstActionGeoPermissionFlowCollector(collector))
    }

}
