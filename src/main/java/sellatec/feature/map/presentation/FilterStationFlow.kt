/*
 * Turns a flow of station lists into a flow of single stations by wrapping each downstream
 * collector in a FilterStationCollector.
 */
package sellatec.feature.map.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.feature.stations.api.domain.models.PetrolStationPoint

internal class FilterStationFlow(val source: Flow<List<PetrolStationPoint>>, val stationId: String) :
    Flow<PetrolStationPoint> {
    override suspend fun collect(collector: FlowCollector<PetrolStationPoint>) {
        // Each collect call collects the source anew.
        source.collect(FilterStationCollector(collector, stationId))
    }
}
