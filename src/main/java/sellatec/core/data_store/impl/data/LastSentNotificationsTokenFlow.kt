/*
 * Maps a StorePreferences stream to the last sent notifications token, with one emission per
 * upstream item.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

internal class LastSentNotificationsTokenFlow(
    private val upstream: Flow<StorePreferences>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Equal tokens in a row are forwarded again, not filtered out.
        upstream.collect(LastSentNotificationsTokenFlowCollector(collector))
    }
}
