/*
 * Acts on a chosen station in two ways. run waits for a non-empty station list in the UI state,
 * then emits a camera point for pointId once. selectPointAction streams that station's UI state
 * together with favorites into SelectPointIndexedCollector.
 */
package sellatec.feature.map.presentation

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformWhile

internal class SelectPointAction(
    private val viewModel: MapViewModel,
    private val pointId: String
) {
    suspend fun run() {
        viewModel.uiState
            .transformWhile(SelectPointFilter()::createSelectPointState)
            .collect(SelectPointCollector(pointId = pointId, viewModel = viewModel))
    }
}

internal suspend fun MapViewModel.selectPointAction(stationId: String, isSelected: Boolean) {
    // combine maps again whenever either the filtered station or the favorites list emits, using
    // the latest value of each.
    FilterStationFlow(stationsRepository.observeStations(), stationId)
        .combine(favoritesDataSource.observeFavorites()) { station, favorites ->
            PetrolStationPointMapper().createPetrolStationState(station, favorites)
        }
        .collect(SelectPointIndexedCollector(this, isSelected))
}
