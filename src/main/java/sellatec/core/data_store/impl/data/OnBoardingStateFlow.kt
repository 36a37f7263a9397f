/*
 * Maps StorePreferences to the nullable onBoarding flag, with one emission per upstream item.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

internal class OnBoardingStateFlow(
    private val upstream: Flow<StorePreferences>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Null passes through, so collectors must handle null as well as true and false.
        upstream.collect(OnBoardingStateFlowCollector(collector))
    }
}
