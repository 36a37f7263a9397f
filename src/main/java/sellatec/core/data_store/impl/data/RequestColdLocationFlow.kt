/*
 * Turns a StorePreferences stream into a Boolean stream of the requestColdLocation flag by handing
 * each collector to RequestColdLocationFlowCollector.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

/**
 * Emits requestColdLocation once per preferences update.
 */
internal class RequestColdLocationFlow(private val upstream: Flow<StorePreferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Completes when upstream completes and passes on any error that upstream throws.
        upstream.collect(RequestColdLocationFlowCollector(collector))
    }
}
