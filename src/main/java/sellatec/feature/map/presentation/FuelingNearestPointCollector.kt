/*
 * Turns an emitted location into a selection by finding the nearest station in the view model's
 * current station list and selecting its id with true.
 */
package sellatec.feature.map.presentation

import kotlinx.coroutines.flow.FlowCollector
import sellatec.feature.map.presentation.utils.findNearestPoint

internal class FuelingNearestPointCollector(
    private val viewModel: MapViewModel
) : FlowCollector<Pair<Double, Double>?> {
    override suspend fun emit(value: Pair<Double, Double>?) {
        // A null location, a null station list or no nearest match ends here without selecting
        // anything.
        value?.let {
            viewModel.uiState.value.stations
                ?.findNearestPoint(it)
                ?.let { petrolStationData ->
                    viewModel.selectPoint(
                        petrolStationData.id,
                        true
                    )
                }
        }
    }
}
