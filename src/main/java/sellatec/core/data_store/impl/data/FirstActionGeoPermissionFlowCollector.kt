/*
 * Emits the isFirstActionGeoPermission of each incoming StorePreferences downstream unchanged, so
 * equal consecutive values are delivered again.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

class FirstActionGeoPermissionFlowCollector(private val downstream: FlowCollector<Boolean?>) :
    FlowCollector<StorePreferences> {

    override suspend fun emit(value: StorePreferences) {
        downstream.emit(value.isFirstActionGeoPermission)
    }
}
