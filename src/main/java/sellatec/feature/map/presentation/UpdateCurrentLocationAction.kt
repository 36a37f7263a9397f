/*
 * Persists the given coordinate pair, first then second, as the last known location.
 */
package sellatec.feature.map.presentation

internal suspend fun MapViewModel.updateCurrentLocation(coordinates: Pair<Double, Double>) {
    lastLocationUseCase.dataStoreSource.saveLastLocation(coordinates.first, coordinates.second)
}
