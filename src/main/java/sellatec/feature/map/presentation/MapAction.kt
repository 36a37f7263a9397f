package sellatec.feature.map.presentation

import androidx.compose.runtime.State

/**
 * Запрашивает местоположение пользователя.
 */
internal class LocateUserAction(
    val controller: MapController,
    val viewModel: MapViewModel,
) : () -> Unit {
    override fun invoke() {
        // Controller preparation comes before the view model's location request.
        controller.prepareLocationRequest()
        viewModel.locationUser()
    }
}

/**
 * Переключает признак избранного у выбранной станции.
 */
internal class ToggleFavoriteAction(
    val uiState: State<UiData>,
    val viewModel: MapViewModel,
) : () -> Unit {
    override fun invoke() {
        // Reads the selection at call time, so the latest station is used. Does nothing when none
        // is selected.
        val point = uiState.value.selectPoint
        if (point != null) {
            viewModel.switchStationFavoriteStatus(point.id)
        }
    }
}

/**
 * Передаёт идентификатор выбранной станции в обработчик.
 */
internal class SelectedStationAction(
    val uiState: State<UiData>,
    val onStation: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Reads the selection at call time; onStation is not called when none is selected.
        val point = uiState.value.selectPoint
        if (point != null) {
            onStation(point.id)
        }
    }
}
