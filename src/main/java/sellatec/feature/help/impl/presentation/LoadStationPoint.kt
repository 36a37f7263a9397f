/*
 * Fetches a station's details by id and, when one is returned, copies its id, name and address
 * into the UI state; a null result changes nothing.
 */
package sellatec.feature.help.impl.presentation

import kotlinx.coroutines.withContext

internal suspend fun AppealViewModel.loadStationPoint(stationId: String) {
    stationsRepository.getStationDetails(stationId)
        ?.let {
            withContext(dispatchers.mainDispatcher) {
                mutableUiState.value = mutableUiState.value.copy(
                    stationId = it.id,
                    stationName = it.name,
                    stationAddress = it.address
                )
            }
        }
}
