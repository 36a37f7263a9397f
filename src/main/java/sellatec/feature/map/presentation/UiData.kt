package sellatec.feature.map.presentation

import sellatec.feature.map.presentation.map_point_details.PetrolStationUiData
import sellatec.feature.stations.api.domain.models.PetrolStationPoint

/**
 * One screen state snapshot. currentLocation is null until a position is known.
 */
data class UiData(
    val requestLocationRationale: Boolean?,
    val filterButtonVisible: Boolean,
    val filterButtonCounterVisible: Boolean,
    val filterHash: Long?,
    val searchButtonVisible: Boolean,
    val currentLocation: Pair<Double, Double>?,
    val selectPoint: PetrolStationPoint?,
    val stations: List<PointData>?,
    val pointNumber: Int?,
    val petrolStationUiData: PetrolStationUiData?,
    val showPointDetails: Boolean,
    val autoStartFueling: Boolean,
    val warning: Warning?,
    val fuelSessionId: String?
) {

    /**
     * Set by FuelSessionCallback in place of starting fueling; distanceMeters is over 2000 when
     * set there.
     */
    sealed class Warning {
        data object LocationNotAvailable : Warning()
        data class StationIsFarAway(
            val stationName: String,
            val distanceMeters: Double
        ) : Warning()
    }
}
