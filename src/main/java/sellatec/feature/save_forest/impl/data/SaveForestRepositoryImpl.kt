/*
 * Fetches fuel statistics for the stored session and card, and turns the response into litres per
 * fuel type. The flow emits Loading first, then one result built by toApiResult with getAsMap as
 * its mapper.
 */
package sellatec.feature.save_forest.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.payment_methods.PaymentMethodsApiService
import sellatec.core.network.api.payment_methods.request.FuelStatisticsBody
import sellatec.core.network.api.payment_methods.response.FuelStatisticsResponse
import sellatec.feature.save_forest.api.domain.SaveForestRepository
import javax.inject.Inject

class SaveForestRepositoryImpl @Inject constructor(
    private val paymentMethodsApi: PaymentMethodsApiService,
    private val dataStoreSource: DataStoreSource,
) : SaveForestRepository {

    /**
     * The flow is cold: nothing is read or requested until it is collected, and each collection
     * repeats both reads and the request.
     */
    override suspend fun getFuelStatistics(): Flow<ApiResult<Map<String, Long>>> = flow {
        emit(ApiResult.Loading())

        val sessionId = dataStoreSource.readUserSessionId()
        // readCardId yields a flow, so first() suspends until a value arrives and takes only that
        // one.
        val cardId = dataStoreSource.readCardId().first()
        val statisticsBody = FuelStatisticsBody(sessionId = sessionId, cardId = cardId)
        val data = paymentMethodsApi.getFuelStatistics(statisticsBody)
        // getAsMap runs as the conversion inside toApiResult, and the converted result is the
        // flow's second and last emission.
        data.toApiResult { getAsMap() }
            .also { emit(it) }
    }
}

/**
 * Litres per fuel type, keyed by the type's name; every type gets a key, so absent types map to 0
 * and null quantities count as 0.
 */
internal fun FuelStatisticsResponse.getAsMap(): Map<String, Long> =
    FuelStatisticsResponse.FuelType.entries.associateTo(HashMap()) { fuelType ->
        fuelType.name to (fuelStatistics?.filter { it.fuelType == fuelType }?.sumOf { it.quantity ?: 0L } ?: 0L)
    }
