/*
 * Declares the fueling data source: a flow of station configuration results for a session and
 * station, plus two fixed lists of quick-pick values.
 */
package sellatec.feature.fueling.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.fueling.api.domain.models.FuelValue
import sellatec.feature.fueling.api.domain.models.StationConfig

interface FuelingRepository {
    fun getStationConfig(fuelSessionId: String, stationId: String): Flow<ApiResult<StationConfig>>

    fun getFuelValuesRub() : List<FuelValue>

    fun getFuelValuesLiters(): List<FuelValue>

}
