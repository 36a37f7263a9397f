/*
 * Forwards, from each emitted list of stations, the first station whose id equals stationId to the
 * wrapped collector.
 */
package sellatec.feature.map.presentation

import kotlinx.coroutines.flow.FlowCollector
import sellatec.feature.stations.api.domain.models.PetrolStationPoint

internal class FilterStationCollector(
    val collector: FlowCollector<PetrolStationPoint>,
    val stationId: String
) : FlowCollector<List<PetrolStationPoint>> {
    override suspend fun emit(value: List<PetrolStationPoint>) {
        // A list with no matching station emits nothing downstream.
        value.firstOrNull { it.id == stationId }?.let {
            collector.emit(it)
        }
    }

}
