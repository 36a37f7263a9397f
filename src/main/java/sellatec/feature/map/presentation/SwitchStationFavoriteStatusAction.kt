package sellatec.feature.map.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal fun MapViewModel.switchStationFavoriteStatus(stationId: String) {
    // Runs until the switch flow completes, and emitted values are discarded.
    viewModelScope.launch(dispatchersProvider.ioDispatcher) { favoritesDataSource.switchFavorites(stationId).collect() }
}
