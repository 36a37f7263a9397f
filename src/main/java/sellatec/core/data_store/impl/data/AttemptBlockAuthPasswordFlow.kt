/*
 * Maps a StorePreferences flow to a flow of Long/Int pairs by collecting upstream through an
 * AttemptBlockAuthPasswordCollector.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

internal class AttemptBlockAuthPasswordFlow(
    private val upstream: Flow<StorePreferences>,
) : Flow<Pair<Long, Int>> {

    override suspend fun collect(collector: FlowCollector<Pair<Long, Int>>) {
        // This adapter adds no buffering or context switch; the downstream emit runs inside the
        // upstream collection.
        upstream.collect(
            AttemptBlockAuthPasswordCollector(collector)
        )
    }
}
