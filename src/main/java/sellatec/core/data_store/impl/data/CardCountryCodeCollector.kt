/*
 * Extracts cardCountryCode from each StorePreferences value and emits it to the downstream
 * CountryCode collector.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.common.api.models.CountryCode
import sellatec.core.data_store.api.domain.models.StorePreferences

internal class CardCountryCodeCollector(
    private val collector: FlowCollector<CountryCode>,
) : FlowCollector<StorePreferences> {

    override suspend fun emit(value: StorePreferences) {
        // Exceptions thrown by the downstream emit propagate back into the upstream collection.
        collector.emit(value.cardCountryCode)
    }
}
