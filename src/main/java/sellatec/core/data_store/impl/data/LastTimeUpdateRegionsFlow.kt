/*
 * Emits the last regions update time as a Long for each preferences snapshot and leaves the
 * parsing to the collector.
 */
package sellatec.core.data_store.impl.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LastTimeUpdateRegionsFlow(
    private val upstream: Flow<Preferences>,
    private val source: DataStoreSource,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // The flow is cold: nothing is read until collect runs.
        upstream.collect(LastTimeUpdateRegionsFlowCollector(collector, source))
    }
}
