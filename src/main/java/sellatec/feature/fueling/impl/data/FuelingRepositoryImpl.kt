/*
 * Supplies fueling data. Station configuration comes from the payment methods API, while the litre
 * and rouble value lists are built in code on every call. getStationConfig returns a cold flow, so
 * the request runs only when a collector starts, and each new collection repeats it. The response
 * becomes an ApiResult through toApiResult, which is given the private toStationConfig mapper at
 * the end of the file as its conversion.
 */
package sellatec.feature.fueling.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.payment_methods.PaymentMethodsApiService
import sellatec.core.network.api.payment_methods.request.StationIdBody
import sellatec.core.network.api.payment_methods.response.StationConfigResponse
import sellatec.feature.fueling.api.domain.FuelingRepository
import sellatec.feature.fueling.api.domain.models.FuelPoint
import sellatec.feature.fueling.api.domain.models.FuelValue
import sellatec.feature.fueling.api.domain.models.Nozzle
import sellatec.feature.fueling.api.domain.models.StationConfig
import sellatec.feature.fueling.api.domain.models.UnpaidFuelInfo
import javax.inject.Inject

class FuelingRepositoryImpl @Inject constructor(
    private val paymentMethodsApi: PaymentMethodsApiService,
    private val dispatchersProvider: DispatchersProvider
) : FuelingRepository {

    // Сначала отдаёт Loading, затем результат запроса конфигурации станции.
    override fun getStationConfig(fuelSessionId: String, stationId: String): Flow<ApiResult<StationConfig>> =
        flow {
            // Loading is emitted before the request starts, so a collector sees it first. Both of
            // its arguments are null here.
            emit(ApiResult.Loading(null, null))
            // The station is identified by both the session id and the station id, wrapped
            // together in StationIdBody.
            emit(
                paymentMethodsApi.getStationConfig(
                    StationIdBody(fuelSessionId, stationId)
                ).toApiResult { toStationConfig() }
            )
        }

    /**
     * A new list is built on each call. Each amount matches its label in litres, e.g. "+ 20 л"
     * holds 20.
     */
    override fun getFuelValuesLiters(): List<FuelValue> {
        return listOf(
            FuelValue("+ 10 л", 10),
            FuelValue("+ 20 л", 20),
            FuelValue("+ 30 л", 30),
            FuelValue("+ 40 л", 40),
            FuelValue("+ 50 л", 50),
            FuelValue("+ 60 л", 60)
        )
    }

    /**
     * Amounts are whole roubles matching their labels, e.g. "1 500 ₽" holds 1500.
     */
    override fun getFuelValuesRub(): List<FuelValue> {
        return listOf(
            FuelValue("500 ₽", 500),
            FuelValue("1 000 ₽", 1000),
            FuelValue("1 500 ₽", 1500),
            FuelValue("2 000 ₽", 2000),
            FuelValue("3 000 ₽ ", 3000),
            FuelValue("4 000 ₽", 4000)
        )
    }
}

// Points are sorted by number; prices arrive in kopecks, so 5499 becomes 54.99.
private fun StationConfigResponse.toStationConfig() = StationConfig(
    points = fuelingPoints.sortedWith(FuelingPointComparator()).map { point ->
        FuelPoint(
            id = point.id,
            number = point.pointNumber,
            status = point.status,
            nozzle = point.nozzleInfo?.let {
                // Nozzle's available flag is filled from postpay, and quantityMax becomes its
                // amount. A point without nozzle info gets a null nozzle, and a point without
                // unpaid data gets a null unpaidFuel.
                Nozzle(it.id, it.postpay, it.productId, it.productName, it.productPrice / 100.0, it.quantityMax, it.currency)
            },
            unpaidFuel = point.unpaid?.let { UnpaidFuelInfo(it.quantity.toDouble(), it.measurementUnit) },
        )
    },
    active = sbpAvailable,
)
