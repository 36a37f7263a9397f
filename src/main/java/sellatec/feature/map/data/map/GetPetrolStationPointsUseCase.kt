/*
 * Merges live stations, the selected filters and the favorite ids into a stream of filtered
 * station lists. Any emission from these sources reruns the filter over every station and emits a
 * FilterStation. A station must match at least one selected id in each non-empty category of fuel,
 * tag, service and feature, and the favorites switch then decides whether it stays.
 */
package sellatec.feature.map.data.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

import sellatec.feature.favorites.domain.FavoritesDataSource
import sellatec.feature.stations.api.domain.StationsFilterDataSource
import sellatec.feature.stations.api.domain.StationsRepository
import sellatec.feature.stations.api.domain.models.PetrolStationPoint
import javax.inject.Inject

class GetPetrolStationPointsUseCase @Inject constructor(
    private val stationsRepository: StationsRepository,
    private val stationsFilterDataSource: StationsFilterDataSource,
    private val favoritesDataSource: FavoritesDataSource
) {
    fun getPetrolStationPoints(): Flow<FilterStation> {
        val stations = stationsRepository.observeStations()
        // The timestamp is taken when the filter emits, not when stations or favorites change, so
        // it marks the last filter change.
        val filters = stationsFilterDataSource.observeSelectedFilters().map {
            it to System.currentTimeMillis()
        }
        // combine waits for all three flows to emit once, then recomputes on any later emission.
        return combine(
            stations,
            filters,
            favoritesDataSource.observeFavorites()
        ) { items, filtersWithTimestamp, favorites ->
            val (filter, timestamp) = filtersWithTimestamp
            val filteredStations = ArrayList<PetrolStationPoint>()
            for (item in items) {
                if (filter.fuelIds.isNotEmpty()) {
                    val ids = item.fuels.map { it.code }
                    // A station with no fuels is dropped whenever fuel ids are selected. One
                    // shared id is enough: filter {A, B} keeps a station with fuels {B, C}.
                    if (ids.isEmpty() || filter.fuelIds.none { filterId ->
                            ids.contains(filterId)
                        }) {
                        continue
                    }
                }

                if (filter.tagIds.isNotEmpty()) {
                    val ids = item.tags.map { it.tagId }
                    if (ids.isEmpty() || filter.tagIds.none { filterId ->
                            ids.contains(filterId)
                        }) {
                        continue
                    }
                }

                if (filter.serviceIds.isNotEmpty()) {
                    // Service items are matched by name against the selected service ids.
                    val ids = item.services.map {
                        it.items.map {
                            it.name
                        }
                    }.flatten()
                    if (ids.isEmpty() || filter.serviceIds.none { filterId ->
                            ids.contains(filterId)
                        }) {
                        continue
                    }
                }

                if (filter.featureIds.isNotEmpty()) {
                    val ids = item.features.map {
                        it.items.map {
                            it.name
                        }
                    }.flatten()
                    if (ids.isEmpty() || filter.featureIds.none { filterId ->
                            ids.contains(filterId)
                        }) {
                        continue
                    }
                }

                // With the favorites filter on, only favorite stations are kept
                if (filter.isActive && favorites.contains(item.id)) {
                    filteredStations.add(item)
                    continue
                }
                // With the switch off, every station that passed the category checks is kept.
                if (!filter.isActive) {
                    filteredStations.add(item)
                }
            }

            // Example: two fuels, one tag and the favorites switch on give a count of 4.
            val selectedFilters = filter.fuelIds.size + filter.tagIds.size + filter.serviceIds.size + filter.featureIds.size + if (filter.isActive) 1 else 0
            FilterStation(
                filterCount = selectedFilters,
                stations = filteredStations,
                timestamp = timestamp
            )
        }
    }
}
