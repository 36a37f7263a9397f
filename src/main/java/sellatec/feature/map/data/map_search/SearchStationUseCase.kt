/*
 * Keeps a filtered station list current by combining the station, selected-filter and favorites
 * streams and writing each result into one state flow. The combine block only runs while the job
 * started by init collects it. Both stations and the flow that init returns expose that same
 * state.
 */
package sellatec.feature.map.data.map_search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.feature.favorites.domain.FavoritesDataSource
import sellatec.feature.stations.api.domain.StationsFilterDataSource
import sellatec.feature.stations.api.domain.StationsRepository
import sellatec.feature.stations.api.domain.models.PetrolStationPoint
import javax.inject.Inject

class SearchStationUseCase @Inject constructor(
    stationsRepository: StationsRepository,
    private val stationsFilterDataSource: StationsFilterDataSource,
    private val favoritesDataSource: FavoritesDataSource,
    private val dispatchersProvider: DispatchersProvider
) {
    private val petrolStationPoints = MutableStateFlow<List<PetrolStationPoint>>(emptyList())
    val stations: StateFlow<List<PetrolStationPoint>> = petrolStationPoints

    private var initJob: Job? = null

    /**
     * combine waits until every source has emitted once, then re-runs the block with the latest
     * value of each on any later emission.
     */
    private val petrolStationPointsFlow = combine(
        stationsRepository.observeStations(),
        stationsFilterDataSource.observeSelectedFilters(),
        favoritesDataSource.observeFavorites(),
    ) { stations, filter, favorites ->
        val filteredStations = stations.filter { petrolStationPoint ->
            if (filter.fuelIds.isNotEmpty()) {
                val fuels = petrolStationPoint.fuels.map { it.code }
                if (fuels.isEmpty() || fuels.none { it in filter.fuelIds }) return@filter false
            }
            if (filter.tagIds.isNotEmpty()) {
                val tags = petrolStationPoint.tags.map { it.tagId }
                if (tags.isEmpty() || tags.none { it in filter.tagIds }) return@filter false
            }
            if (filter.serviceIds.isNotEmpty()) {
                // Services are grouped, so item names are flattened before matching; features
                // below work the same way.
                val services = petrolStationPoint.services.flatMap { it.items }.map { it.name }
                if (services.isEmpty() || services.none { it in filter.serviceIds }) return@filter false
            }
            if (filter.featureIds.isNotEmpty()) {
                val stores = petrolStationPoint.features.flatMap { it.items }.map { it.name }
                if (stores.isEmpty() || stores.none { it in filter.featureIds }) return@filter false
            }

            // An active filter keeps only stations whose id is in favorites.
            if (filter.isActive) {
                petrolStationPoint.id in favorites
            } else {
                true
            }
        }

        petrolStationPoints.emit(filteredStations)
    }

    /**
     * Collects on the IO dispatcher for as long as the given scope lives.
     */
    fun init(scope: CoroutineScope): Flow<List<PetrolStationPoint>> {
        initJob = scope.launch(dispatchersProvider.ioDispatcher) {
            petrolStationPointsFlow.collect()
        }
        return petrolStationPoints
    }
}
