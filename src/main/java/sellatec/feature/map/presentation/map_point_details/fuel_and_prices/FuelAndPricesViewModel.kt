/*
 * Holds the fuel-and-price screen state and the dependencies that FuelAndPricesBlock uses to load
 * it. The repository, resources and dispatchers are exposed as internal, so the loading runs in
 * the composable's effect, not inside this class.
 */
package sellatec.feature.map.presentation.map_point_details.fuel_and_prices

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.feature.stations.api.domain.StationsRepository

@HiltViewModel
internal class FuelAndPricesViewModel @Inject constructor(
    internal val stationsRepository: StationsRepository,
    internal val resources: Resources,
    internal val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * Starts with an empty date and no fuels. The block stays hidden until the composable's
     * collector assigns a new value.
     */
    internal val mutableUiState: MutableState<UiData> = mutableStateOf(UiData("", emptyList()))
    /**
     * This is the same object as mutableUiState, typed as read-only State for readers.
     */
    internal val uiState: State<UiData> = mutableUiState
}
