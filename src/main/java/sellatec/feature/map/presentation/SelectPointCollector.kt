/*
 * Finds the station with pointId in an emitted UI state and emits its latitude and longitude as a
 * camera point on selectedPointState.
 */
package sellatec.feature.map.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class SelectPointCollector(
    private val pointId: String,
    private val viewModel: MapViewModel
) : FlowCollector<UiData> {
    override suspend fun emit(value: UiData) {
        // A missing station list or no station with that id emits nothing, and if ids repeat, only
        // the first match is used.
        value.stations
            ?.find { uiItem -> uiItem.id == pointId }
            ?.let { petrolStationData ->
                viewModel.selectedPointState.emit(
                    value = MoveCameraType.Point(
                        latitude = petrolStationData.latitude,
                        longitude = petrolStationData.longitude
                    )
                )
            }
    }
}
