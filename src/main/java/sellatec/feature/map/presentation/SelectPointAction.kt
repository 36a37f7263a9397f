package sellatec.feature.map.presentation

import kotlinx.coroutines.flow.transformWhile

internal class SelectPointAction(
    private val viewModel: MapViewModel,
    private val pointId: String
) {
    suspend fun run() {
        // Waits for stations, then looks up pointId in that one snapshot and finishes.
        viewModel.uiState
            .transformWhile(SelectPointFilter()::createSelectPointState)
            .collect(SelectPointCollector(pointId = pointId, viewModel = viewModel))
    }
}
