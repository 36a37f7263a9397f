/*
 * Forwards dictRatingTags from each StorePreferences downstream; an exception thrown by the
 * downstream collector propagates back to the upstream emitter.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

class DictRatingTagsFlowCollector(private val downstream: FlowCollector<String?>) :
    FlowCollector<StorePreferences> {

    override suspend fun emit(value: StorePreferences) {
        downstream.emit(value.dictRatingTags)
    }

}
