/*
 * Exposes a StorePreferences flow as a flow of string lists by wrapping each downstream collector
 * in an AgreementCardListCollector.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

internal class AgreementCardListFlow(
    private val upstream: Flow<StorePreferences>,
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        // Each collect call starts its own upstream collection with a new adapter.
        upstream.collect(
            AgreementCardListCollector(collector)
        )
    }
}
