/*
 * Pairs filtered stations with their applied filter count and filter timestamp.
 */
package sellatec.feature.map.data.map

import sellatec.feature.stations.api.domain.models.PetrolStationPoint

class FilterStation(
    val filterCount: Int,
    val timestamp: Long,
    val stations: List<PetrolStationPoint>
)
