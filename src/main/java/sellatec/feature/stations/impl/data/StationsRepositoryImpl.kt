/*
 * Holds petrol station data for the app: an in-memory list of station points mirrored from the
 * local DAO, plus flows that wrap single network calls for fuel info, fuel sessions and station
 * config. Construction starts a guarded network sync and a long-lived collector that turns DAO
 * rows into domain points and pushes them into a shared StateFlow. Stations are fetched through
 * StationsNetworkToPointsMapper, which receives this repository and so can reach the internal DAO.
 * Readers see whatever the collector last published, so values can be empty until the first
 * database emission arrives.
 */
package sellatec.feature.stations.impl.data

import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.api.db.dao.PetrolStationPointsDao
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.common.stations.StationsApiService
import sellatec.core.network.api.common.stations.models.request.StationFuelBody
import sellatec.core.network.api.common.stations.models.request.StationListBody
import sellatec.core.network.api.core.EmptyBody
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.payment_methods.PaymentMethodsApiService
import sellatec.core.network.api.payment_methods.request.StationIdBody
import sellatec.feature.stations.api.domain.StationsRepository
import sellatec.feature.stations.api.domain.models.FuelSession
import sellatec.feature.stations.api.domain.models.PetrolStationFuelInfo
import sellatec.feature.stations.api.domain.models.PetrolStationPoint
import sellatec.feature.stations.impl.data.models.toPetrolStationFuelInfo
import sellatec.feature.stations.impl.data.models.toPetrolStationPoint
import javax.inject.Inject

internal class StationsRepositoryImpl @Inject constructor(
    private val dataStoreSource: DataStoreSource,
    private val stationsApi: StationsApiService,
    private val paymentMethodsApi: PaymentMethodsApiService,
    internal val petrolStationPointsDao: PetrolStationPointsDao,
    private val coroutineScope: ApplicationCoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
) : StationsRepository {

    /**
     * Starts empty, so callers that read before the DAO first emits get an empty list rather than
     * suspending.
     */
    private val stationPoints = MutableStateFlow<List<PetrolStationPoint>>(emptyList())
    /**
     * Remembers the last launched sync so overlapping calls can tell whether one is still running.
     */
    private var syncJob: Job? = null

    init {
        // The sync and the DAO collector both run on the application scope, so they live as long
        // as that scope rather than any screen.
        syncPetrolStationPoints()
        coroutineScope.launch(dispatchersProvider.ioDispatcher) {
            petrolStationPointsDao.getAll()
                .collect { entities ->
                    stationPoints.emit(entities.fold(mutableListOf<PetrolStationPoint>()) { acc, entity ->
                        entity.toPetrolStationPoint()?.let { petrolStationPoint ->
                            acc.add(petrolStationPoint)
                        }
                        acc
                    })
                }
        }
    }

    override suspend fun getStationDetails(pointId: String): PetrolStationPoint? {
        // On a StateFlow, firstOrNull returns the current value at once, so a lookup before
        // loading finishes or with an unknown id yields null.
        return stationPoints.firstOrNull()
            ?.find { it.id == pointId }
    }

    override fun observeStations(): Flow<List<PetrolStationPoint>> {
        // Each observer triggers a sync attempt; the active-job guard and the daily time check
        // keep repeated calls from re-fetching.
        syncPetrolStationPoints()
        return stationPoints
    }

    override fun getPetrolStationFuelInfo(stationId: String): Flow<PetrolStationFuelInfo?> {
        // The flow is cold, so every collection makes a new request; any non-success result
        // becomes null, which hides the error type from callers.
        return flow<PetrolStationFuelInfo?> {
            val apiResult = stationsApi.getFuelStations(
                StationFuelBody(stationId = stationId)
            ).toApiResult { toPetrolStationFuelInfo() }

            when (apiResult) {
                is ApiResult.Success -> {
                    emit(apiResult.data)
                }

                else -> {
                    emit(null)
                }
            }
        }
    }

    override fun getFuelSession(): Flow<ApiResult<FuelSession>> {
        return flow<ApiResult<FuelSession>> {
            // Collectors get Loading first, then exactly one result from the request.
            emit(ApiResult.Loading())
            paymentMethodsApi.startFuelSession(EmptyBody())
                .toApiResult {
                    FuelSession(
                        stationId = expiresAt,
                        sessionId = fuelSessionId,
                    )
                }
                .also { emit(it) }
        }
    }

    override fun getStationConfig(
        stationId: String,
        sessionId: String,
    ): Flow<ApiResult<Boolean>> {
        return flow<ApiResult<Boolean>> {
            emit(ApiResult.Loading())
            // A successful response carries no data the caller needs, so success is mapped to true
            // while failures pass through unchanged.
            paymentMethodsApi.getStationConfig(
                StationIdBody(
                    stationId = stationId,
                    fuelSessionId = sessionId,
                )
            )
                .toApiResult { true }
                .also { emit(it) }
        }
    }

    fun syncPetrolStationPoints() {
        // Returns early if a previous sync is still running; a finished or cancelled job lets a
        // new one start.
        syncJob?.let { activeJob ->
            if (activeJob.isActive) {
                return
            }
        }

        syncJob = coroutineScope.launch(dispatchersProvider.ioDispatcher) {
            val now = System.currentTimeMillis()
            // The stored timestamp is read once, not observed.
            val lastUpdate = dataStoreSource.readLastTimeUpdateStations().first()

            // Stations are refreshed from the network at most once a day.
            if (now - lastUpdate <= 24.hours.inWholeMilliseconds) {
                // For example, a last update ten hours ago gives 36,000,000 ms, which is within
                // 86,400,000 ms, so no request is made.
                return@launch
            }

            val result = stationsApi.getStations(StationListBody())
                .toApiResult(StationsNetworkToPointsMapper(this@StationsRepositoryImpl))
            // The timestamp is saved only on success, so a failed fetch is retried on the next
            // call instead of waiting a day.
            if (result is ApiResult.Success) dataStoreSource.saveLastTimeUpdateStations()
        }
    }

    companion object
}
