/*
 * Waits for the UI state to report a current location, emits it once as a camera point, then
 * returns.
 */
package sellatec.feature.map.presentation

import kotlinx.coroutines.flow.transformWhile

internal class LocationUserAction(
    private val viewModel: MapViewModel
) {
    suspend fun run() {
        viewModel.uiState
            .transformWhile(LocationUserFilter()::createLocationState)
            .collect(LocationUserCollector(viewModel = viewModel))
    }
}
