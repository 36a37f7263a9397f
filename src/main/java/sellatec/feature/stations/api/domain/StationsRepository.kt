/*
 * Contract for station data: one suspend lookup of a stored station, and flows for a station's
 * fuel prices, the current fuel session, a config flag per station and session, and the full
 * station list.
 */
package sellatec.feature.stations.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.stations.api.domain.models.FuelSession
import sellatec.feature.stations.api.domain.models.PetrolStationFuelInfo
import sellatec.feature.stations.api.domain.models.PetrolStationPoint

interface StationsRepository {
    /**
     * Looks the point up among the stored stations; null when it is not there.
     */
    suspend fun getStationDetails(stationId: String): PetrolStationPoint?
    fun getPetrolStationFuelInfo(stationId: String): Flow<PetrolStationFuelInfo?>
    fun getFuelSession(): Flow<ApiResult<FuelSession>>
    fun getStationConfig(stationId: String, sessionId: String): Flow<ApiResult<Boolean>>
    fun observeStations(): Flow<List<PetrolStationPoint>>
}
