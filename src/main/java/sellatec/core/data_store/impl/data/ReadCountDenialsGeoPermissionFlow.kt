/*
 * Emits the countDenialsGeoPermission value of each StorePreferences snapshot as a stream of Int.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

class ReadCountDenialsGeoPermissionFlow(
    private val flow: Flow<StorePreferences>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect {
            // The count is forwarded unchanged, with no bounds check and no deduplication.
            collector.emit(it.countDenialsGeoPermission)
        }
    }

}
