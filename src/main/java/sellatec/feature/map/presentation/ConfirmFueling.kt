package sellatec.feature.map.presentation

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

suspend fun MapViewModel.confirmFueling(stationId: String) {
    // Only the first emitted flag value is used. Later changes do not affect this call.
    val enabled = featureFlagsDataSource.remoteFlags()
        .map { it.fuelFlowEnabled }
        .first()
    withContext(dispatchersProvider.main()) {
        uiState.value = uiState.value.copy()
        if (enabled) {
            // Nothing happens when no point is selected. tankId is the selected point's id, not
            // stationId.
            val station = uiState.value.selectPoint ?: return@withContext
            eventFlowImpl.emit(
                OneTimeEvents.NavigateFueling(
                    stationId = stationId,
                    pointNumber = uiState.value.pointNumber,
                    tankId = station.id
                )
            )
        } else {
            eventFlowImpl.emit(OneTimeEvents.NavigateFuelingDisabled)
        }
    }
}
