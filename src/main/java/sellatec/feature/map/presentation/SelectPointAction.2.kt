package sellatec.feature.map.presentation

import kotlinx.coroutines.flow.combine

internal suspend fun MapViewModel.selectPointAction(stationId: String, isSelected: Boolean) {
    // Emits again on every stations or favorites update. A missing station emits nothing.
    FilterStationFlow(stationsRepository.getStations(), stationId)
        .combine(favoritesDataSource.getFavorites()) { station, favorites ->
            station to station.toStationUiData(favorites.stationIds)
        }
        .collect(SelectPointIndexedCollector(this, isSelected))
}
