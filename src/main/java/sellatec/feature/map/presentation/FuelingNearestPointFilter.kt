package sellatec.feature.map.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class FuelingNearestPointFilter {
    /**
     * Emits the user location once both it and the stations are known.
     * Returns `true` to keep waiting, `false` after the location was emitted.
     */
    suspend fun createNearestPointState(
        collector: FlowCollector<Pair<Double, Double>?>,
        uiData: UiData
    ): Boolean {
        val userLocation = uiData.currentLocation
        val stationList = uiData.stations
        // An empty station list counts as not loaded, so waiting continues until at least one
        // station exists.
        return if(userLocation == null || stationList.isNullOrEmpty()) {
            true
        } else {
            collector.emit(userLocation)
            false
        }
    }
}
