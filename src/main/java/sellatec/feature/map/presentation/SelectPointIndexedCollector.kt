/*
 * Applies each emitted station and details pair to the MapViewModel UI state, showing the point
 * details and logging one analytics event per emission. A counter in each instance lets only the
 * first emission pass isSelected as autoStartFueling.
 */
package sellatec.feature.map.presentation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.mapStationsStep4
import sellatec.feature.map.presentation.map_point_details.PetrolStationUiData
import sellatec.feature.stations.api.domain.models.PetrolStationPoint

internal class SelectPointIndexedCollector(
    val viewModel: MapViewModel,
    val isSelected: Boolean
) : FlowCollector<Pair<PetrolStationPoint, PetrolStationUiData>> {
    var index = 0;
    override suspend fun emit(value: Pair<PetrolStationPoint, PetrolStationUiData>) {
        val station = value.first
        val uiData = value.second
        // The post-increment returns the old value, so the first emission sees 0, and wrapping
        // past Int.MAX_VALUE makes it negative.
        val currentIndex = index++
        if (currentIndex < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        // Only the first emission keeps the requested selection state
        val isFirst = currentIndex == 0
        // Sent on the caller's context before the state update switches to the main dispatcher.
        viewModel.appEventsDataSource.sendEvent(LogAnalyticsEvent(mapStationsStep4.value))
        withContext(viewModel.dispatchersProvider.mainDispatcher) {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                petrolStationUiData = uiData,
                showPointDetails = true,
                autoStartFueling = if (isFirst) isSelected else false,
                selectPoint = station
            )
        }
    }
}
