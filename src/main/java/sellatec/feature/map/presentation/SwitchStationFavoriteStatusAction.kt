package sellatec.feature.map.presentation

import kotlinx.coroutines.flow.collect

internal suspend inline fun MapViewModel.switchStationFavoriteStatus(stationId: String) {
    // Suspends until the switch flow completes, and emitted values are discarded.
    favoritesDataSource.switchFavoriteStatus(stationId).collect()
}
