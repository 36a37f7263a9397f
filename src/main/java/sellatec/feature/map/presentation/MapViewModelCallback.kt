package sellatec.feature.map.presentation

import androidx.compose.runtime.MutableState
import sellatec.feature.map_impl.impl.data.distanceMeters

/**
 * Передаёт идентификатор выбранной метки во вью-модель.
 */
internal class MapViewModelCallback(
    val viewModel: MapViewModel,
) : (String?) -> Unit {
    override fun invoke(id: String?) {
        viewModel.selectPoint(id, false)
    }
}

/**
 * Проверяет расстояние до станции перед началом заправки.
 */
internal class FuelSessionCallback(
    val viewModel: MapViewModel,
) : (String) -> Unit {
    override fun invoke(fuelSessionId: String) {
        // Runs before the state is read. With no station details, nothing more happens and
        // fuelSessionId is not stored.
        viewModel.prepareFueling()
        val state = viewModel.uiState
        val details = state.value.petrolStationUiData
        if (details != null) {
            val location = state.value.currentLocation
            val stationPoint = details.location
            val distance = if (location != null) distanceMeters(location, stationPoint) else null
            // Без геолокации или дальше 2 км от станции — предупреждение.
            val warning: UiData.Warning? = when {
                // Missing location wins. distance is non-null whenever location is, so !! only
                // follows this branch. Exactly 2000 m starts fueling; 2000.1 warns.
                location == null -> UiData.Warning.LocationNotAvailable
                (distance ?: 0.0) > 2000.0 -> UiData.Warning.StationIsFarAway(details.name, distance!!)
                else -> null
            }
            // fuelSessionId is stored with the warning, whether or not fueling starts.
            state.value = state.value.copy(warning = warning, fuelSessionId = fuelSessionId)
            if (warning == null) {
                viewModel.startFueling()
            }
        }
    }
}

/**
 * Сохраняет координаты центра камеры в состояние.
 */
internal class CameraPositionCallback(
    val state: MutableState<Pair<Double, Double>?>,
) : (CameraPosition) -> Unit {
    override fun invoke(cameraPosition: CameraPosition) {
        state.value = Pair(cameraPosition.latitude, cameraPosition.longitude)
    }
}
