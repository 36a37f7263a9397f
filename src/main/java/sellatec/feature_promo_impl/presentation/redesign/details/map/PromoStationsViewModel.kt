/*
 * Loads the stations whose ids arrive under the "stationIds" key of SavedStateHandle and turns
 * them into map points. It publishes them through a StateFlow. Loading runs once in init on the IO
 * dispatcher, and the state is written back on the main dispatcher.
 */
package sellatec.feature_promo_impl.presentation.redesign.details.map

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.feature.map.presentation.BitmapType
import sellatec.feature.map.presentation.PointData
import sellatec.feature.stations.api.domain.StationsRepository
import sellatec.feature.stations.api.domain.models.PetrolStationPoint

@HiltViewModel
class PromoStationsViewModel @Inject constructor(
    private val stationsRepository: StationsRepository,
    private val dispatchersProvider: DispatchersProvider,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Keyed by station id, so a repeated id keeps only its last station and yields a single point.
     */
    private val stationsById = HashMap<String, PetrolStationPoint>()

    private val mutableState = MutableStateFlow(
        PromoStationsUiData(
            petrolStationUiData = null,
            points = listOf()
        )
    )
    /**
     * Exposed as a read-only Flow, so only this class can change the state.
     */
    val state: Flow<PromoStationsUiData> = mutableState

    init {
        // With no value under the key, nothing loads and the points stay empty.
        val stationIds = savedStateHandle.get<List<String>>("stationIds")

        if (stationIds != null) {
            viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                // first() takes a single snapshot of the stations, so later repository updates
                // never reach the map.
                stationsRepository.observeStations()
                    .first()
                    .filter { stationIds.contains(it.id) }
                    .forEach { stationsById[it.id] = it }

                // Points follow HashMap iteration order, not the order of the given ids.
                val points = stationsById.map {
                    PointData(
                        it.value.id,
                        it.value.latitude,
                        it.value.longitude,
                        BitmapType.Default
                    )
                }

                withContext(dispatchersProvider.mainDispatcher) {
                    // Only the points are replaced; the existing petrolStationUiData is carried
                    // over.
                    mutableState.value = PromoStationsUiData(
                        petrolStationUiData = mutableState.value.petrolStationUiData,
                        points = points
                    )
                }
            }
        }
    }
}
