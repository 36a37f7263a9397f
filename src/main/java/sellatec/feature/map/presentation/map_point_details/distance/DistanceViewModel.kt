/*
 * Calculates the distance from the last stored location to the target point set by the UI. init
 * starts one coroutine on the IO dispatcher that combines pointState with lastLocationFlow. A new
 * value from either flow recomputes the distance, or gives null if either input is null. The
 * result goes into distanceState, which is exposed only as a read-only Flow. Collection lasts as
 * long as viewModelScope.
 */
package sellatec.feature.map.presentation.map_point_details.distance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.feature.map_impl.impl.data.distanceMeters

@HiltViewModel
class DistanceViewModel @Inject constructor(
    private val dataStoreSource: DataStoreSource,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {
    /**
     * Written from outside as (latitude, longitude); null means no target yet.
     */
    val pointState = MutableStateFlow<Pair<Double, Double>?>(null)

    private val distanceState = MutableStateFlow<Double?>(null)
    val distanceFlow: Flow<Double?> = distanceState

    init {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            val currentLocationFlow = dataStoreSource.lastLocationFlow
            combine(
                pointState,
                currentLocationFlow
            ) { point, locationPair ->
                if (point != null && locationPair != null) {
                    // The stored location is passed first and the target point second.
                    distanceMeters(locationPair, point)
                } else {
                    null
                }
            }.collect {
                distanceState.value = it
            }
        }
    }
}
