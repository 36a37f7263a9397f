package sellatec.feature.map.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stopping after the first known location gives one camera move per run.
 */
internal class LocationUserFilter {
    // Emits the user location when known; returns `true` to keep waiting while it is missing.
    suspend fun createLocationState(
        collector: FlowCollector<Pair<Double, Double>>,
        uiData: UiData
    ) = uiData.currentLocation?.let { collector.emit(it) } == null
}
