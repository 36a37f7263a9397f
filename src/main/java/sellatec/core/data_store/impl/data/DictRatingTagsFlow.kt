/*
 * Reduces a StorePreferences flow to dictRatingTags; each collector gets its own upstream
 * collection, mapped by a DictRatingTagsFlowCollector.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

class DictRatingTagsFlow(private val upstream: Flow<StorePreferences>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(DictRatingTagsFlowCollector(collector))
    }

}
