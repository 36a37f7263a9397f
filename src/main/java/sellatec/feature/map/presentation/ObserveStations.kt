/*
 * Builds map markers from the station points, the favorite ids and the selected point id, and
 * applies them to UI state on the main dispatcher. It may also emit a camera bound that frames the
 * nearest station and the current location. Any of the three sources emitting re-runs the block.
 * Selection changes re-run it only when the selected id itself changes.
 */
package sellatec.feature.map.presentation

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import sellatec.core.common.domain.models.MapPointType
import sellatec.feature.map.presentation.utils.findNearestPoint

suspend fun MapViewModel.observeStations() {
    combine(
        petrolStationPointsUseCase.getPetrolStationPoints(),
        favoritesDataSource.observeFavorites(),
        uiStateFlow.map { it.selectPoint?.id }.distinctUntilChanged()
    ) { station, favoriteIds, selectedId ->
        val currentStationId = uiState.value.filterHash
        // Selection outranks favorite, so a selected favorite point gets the Selected bitmap.
        val points = station.stations.map { point ->
            PointData(
                id = point.id,
                latitude = point.latitude,
                longitude = point.longitude,
                bitmapType = when (point.mapPointType) {
                    is MapPointType.Default -> when {
                        point.id == selectedId -> BitmapType.DefaultSelected
                        favoriteIds.contains(point.id) -> BitmapType.DefaultFavorite
                        else -> BitmapType.Default
                    }

                    is MapPointType.Repair -> when {
                        point.id == selectedId -> BitmapType.RepairSelected
                        favoriteIds.contains(point.id) -> BitmapType.RepairFavorite
                        else -> BitmapType.Repair
                    }
                }
            )
        }
        withContext(dispatchersProvider.mainDispatcher) {
            applyFilterStation(station, points)
        }
        // Without a known current location, markers are still applied but the camera is left
        // alone.
        val currentLocation = uiState.value.currentLocation ?: return@combine
        // The camera moves only when the earlier hash is non-null, differs from this result's
        // timestamp, and no point is selected.
        if (currentStationId == null ||
            currentStationId == station.timestamp ||
            uiState.value.selectPoint != null
        ) {
            return@combine
        }
        val data = points.findNearestPoint(currentLocation) ?: return@combine
        // Fit the camera around the nearest station and the current location
        val pairs = listOf(Pair(data.latitude, data.longitude), currentLocation)
        // For example, a station at (55.7, 37.6) and a location at (55.8, 37.5) give latMin 55.7,
        // latMax 55.8, longMin 37.5 and longMax 37.6.
        selectedPointState.emit(
            MoveCameraType.Bound(
                latMin = pairs.minOf { it.first },
                latMax = pairs.maxOf { it.first },
                longMin = pairs.minOf { it.second },
                longMax = pairs.maxOf { it.second }
            )
        )
    }.collect()
}
