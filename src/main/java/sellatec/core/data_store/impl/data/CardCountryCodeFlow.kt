/*
 * Narrows a StorePreferences flow to a CountryCode flow; collecting it collects upstream through a
 * CardCountryCodeCollector wrapping the caller's collector.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.common.api.models.CountryCode
import sellatec.core.data_store.api.domain.models.StorePreferences

internal class CardCountryCodeFlow(
    private val upstream: Flow<StorePreferences>,
) : Flow<CountryCode> {

    override suspend fun collect(collector: FlowCollector<CountryCode>) {
        // Completes when upstream completes.
        upstream.collect(
            CardCountryCodeCollector(collector)
        )
    }
}
