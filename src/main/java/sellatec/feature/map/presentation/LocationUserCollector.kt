/*
 * Converts a location pair, with first as latitude and second as longitude, into a
 * MoveCameraType.Point and emits it on the view model's selectedPointState.
 */
package sellatec.feature.map.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class LocationUserCollector(
    private val viewModel: MapViewModel
): FlowCollector<Pair<Double, Double>> {
    override suspend fun emit(value: Pair<Double, Double>) {
        viewModel.selectedPointState.emit(
            value = MoveCameraType.Point(
                latitude = value.first,
                longitude = value.second
            )
        )
    }
}
