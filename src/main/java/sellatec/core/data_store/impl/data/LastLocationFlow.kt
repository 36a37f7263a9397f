/*
 * Turns preferences snapshots into stored location strings, one output per snapshot.
 */
package sellatec.core.data_store.impl.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LastLocationFlow(
    private val upstream: Flow<Preferences>,
    private val source: DataStoreSource,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collection wraps its own downstream in a fresh collector, which shares only source
        // with other collections.
        upstream.collect(LastLocationFlowCollector(collector, source))
    }
}
