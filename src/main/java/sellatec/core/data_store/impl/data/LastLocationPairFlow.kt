/*
 * Turns the LastLocationStringFlow text into nullable coordinate pairs by passing each string
 * through a LastLocationPairCollector.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LastLocationPairFlow(
    private val upstream: LastLocationStringFlow,
) : Flow<Pair<Double, Double>?> {

    override suspend fun collect(collector: FlowCollector<Pair<Double, Double>?>) {
        // Every upstream string yields exactly one emission, possibly null.
        upstream.collect(
            LastLocationPairCollector(collector),
        )
    }
}
