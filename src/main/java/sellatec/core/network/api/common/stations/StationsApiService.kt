/*
 * Declares the Retrofit station endpoints. Each call sends its body as JSON in a POST and suspends
 * until the reply is decoded. The reply is wrapped in Result, so the Retrofit instance needs a
 * call adapter that can produce that type.
 */
package sellatec.core.network.api.common.stations

import sellatec.core.network.api.common.stations.models.StationsNetwork
import sellatec.core.network.api.common.stations.models.request.StationFuelBody
import sellatec.core.network.api.common.stations.models.request.StationListBody
import sellatec.core.network.api.common.stations.models.response.FuelStationsResponse
import sellatec.core.network.api.core.models.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface StationsApiService {

    @POST("common/station/list")
    suspend fun getStations(
        @Body body: StationListBody
    ): Result<Response<StationsNetwork>>

    /**
     * The relative path is resolved against the Retrofit base URL, and this reply decodes into
     * FuelStationsResponse instead of StationsNetwork.
     */
    @POST("common/station/fuel/list")
    suspend fun getFuelStations(
        @Body body: StationFuelBody
    ): Result<Response<FuelStationsResponse>>

}
