/*
 * Presents the timerBlockConnectPassword pair of a StorePreferences flow as its own flow,
 * delegating each emission to AttemptBlockConnectPasswordCollector.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

internal class AttemptBlockConnectPasswordFlow(
    private val upstream: Flow<StorePreferences>,
) : Flow<Pair<Long, Int>> {

    override suspend fun collect(collector: FlowCollector<Pair<Long, Int>>) {
        // A fresh adapter per collect keeps concurrent collectors independent.
        upstream.collect(
            AttemptBlockConnectPasswordCollector(collector)
        )
    }
}
