package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

internal class LastLocationStringFlow(
    private val upstream: Flow<StorePreferences>,
    private val source: DataStoreSource,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call starts its own upstream collection with a fresh LastLocationCollector,
        // so collectors share no state.
        upstream.collect(
            LastLocationCollector(collector, source),
        )
    }
}
