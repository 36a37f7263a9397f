/*
 * Forwards each onBoarding value from StorePreferences downstream, with no mapping or filtering.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.data_store.api.domain.models.StorePreferences

internal class OnBoardingStateFlowCollector(
    private val downstream: FlowCollector<Boolean?>,
) : FlowCollector<StorePreferences> {
    override suspend fun emit(value: StorePreferences) {
        // A null onBoarding is emitted as null, not replaced by a default.
        downstream.emit(value.onBoarding)
    }
}
