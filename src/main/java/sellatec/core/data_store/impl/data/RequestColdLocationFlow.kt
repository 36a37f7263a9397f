package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * No value is ever emitted; collection ends only with the exception.
 */
internal class RequestColdLocationFlow : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Collecting this flow always fails with a NullPointerException
        throw NullPointerException()
    }
}
