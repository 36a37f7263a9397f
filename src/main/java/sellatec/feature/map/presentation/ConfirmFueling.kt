/*
 * Reads the fuel-flow feature flag once, then on the main dispatcher emits a one-time navigation
 * event: fueling for the selected point when the flag is on, or the fueling-disabled event when it
 * is off.
 */
package sellatec.feature.map.presentation

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

internal suspend fun MapViewModel.confirmFueling(fuelSessionId: String) {
    // Only the first emission is used, and a null value falls back to the data source's flags()
    // result.
    val enabled = featureFlagsDataSource.flagsFlow()
        .map { (it ?: featureFlagsDataSource.flags()).fuelFlow }
        .first()
    withContext(dispatchersProvider.mainDispatcher) {
        uiState.value = uiState.value.copy()
        if (enabled) {
            // Nothing happens when no point is selected.
            val station = uiState.value.selectPoint ?: return@withContext
            eventFlowImpl.emit(
                OneTimeEvents.NavigateFueling(
                    fuelSessionId = fuelSessionId,
                    pointNumber = uiState.value.pointNumber,
                    stationId = station.id
                )
            )
        } else {
            eventFlowImpl.emit(OneTimeEvents.NavigateFuelingDisabled)
        }
    }
}
