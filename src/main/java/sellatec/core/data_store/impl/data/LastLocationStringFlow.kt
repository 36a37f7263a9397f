package sellatec.core.data_store.impl.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LastLocationStringFlow(
    private val upstream: Flow<Preferences>,
    private val source: DataStoreSource,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call starts its own upstream collection with a fresh LastLocationFlowCollector,
        // so collectors share no state.
        upstream.collect(
            LastLocationFlowCollector(collector, source),
        )
    }
}
