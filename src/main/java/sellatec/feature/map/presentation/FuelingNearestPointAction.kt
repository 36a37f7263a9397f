/*
 * Waits on the UI state until both a current location and a non-empty station list exist, then
 * selects the nearest station once and returns.
 */
package sellatec.feature.map.presentation

import kotlinx.coroutines.flow.transformWhile

internal class FuelingNearestPointAction(
    private val viewModel: MapViewModel
) {
    suspend fun run() {
        viewModel.uiState
            .transformWhile(FuelingNearestPointFilter()::createNearestPointState)
            .collect(FuelingNearestPointCollector(viewModel = viewModel))
    }
}
