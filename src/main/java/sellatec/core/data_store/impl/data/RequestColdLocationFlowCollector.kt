/*
 * Adapts a downstream Boolean collector so it can receive StorePreferences, taking
 * requestColdLocation from each one.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

/**
 * Forwards the stored flag unchanged, repeats included.
 */
internal class RequestColdLocationFlowCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<StorePreferences> {
    override suspend fun emit(value: StorePreferences) {
        // Runs in the same coroutine that collects upstream, so any change of dispatcher has to
        // happen upstream.
        downstream.emit(value.requestColdLocation)
    }
}
