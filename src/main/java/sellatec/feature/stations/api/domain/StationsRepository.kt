package sellatec.feature.stations.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.feature.stations.api.domain.models.FuelSession
import sellatec.feature.stations.api.domain.models.PetrolStationFuelInfo
import sellatec.feature.stations.api.domain.models.PetrolStationPoint

interface StationsRepository {
    /**
     * Unlike getStationDetails, this is not suspending, so it returns synchronously.
     */
    fun getStationById(id: String): PetrolStationPointDetails
    suspend fun getStationDetails(stationId: String): PetrolStationFuelInfo
    fun createFuelSession(stationId: String, sessionId: String): FuelSession
    /**
     * Nullable result; callers must handle null.
     */
    fun getFilterData(): FilterData?
    fun observeStations(): Flow<List<PetrolStationPoint>>
}
