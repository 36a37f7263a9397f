package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.FlowCollector

/**
 * Fits any element type, but no value ever reaches a downstream.
 */
internal class RequestColdLocationFlowCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Emitting into this collector always fails with a NullPointerException
        throw NullPointerException()
    }
}
