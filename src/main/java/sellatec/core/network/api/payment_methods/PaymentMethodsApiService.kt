/*
 * Declares the Retrofit endpoints for fuel sessions, station config, saved payment bindings,
 * cards, fuel statistics and the QR pay flag. Every call is a suspending POST with a JSON body,
 * and each path is resolved against the Retrofit base URL. Each one returns Result wrapping the
 * shared Response envelope. This needs a call adapter on the Retrofit instance that can produce
 * Result.
 */
package sellatec.core.network.api.payment_methods

import sellatec.core.network.api.core.EmptyBody
import sellatec.core.network.api.core.SessionIdBody
import sellatec.core.network.api.core.models.Response
import sellatec.core.network.api.payment_methods.request.FuelStatisticsBody
import sellatec.core.network.api.payment_methods.request.PaymentDefaultBody
import sellatec.core.network.api.payment_methods.request.PaymentQrBody
import sellatec.core.network.api.payment_methods.request.PaymentRemoveBody
import sellatec.core.network.api.payment_methods.request.StationIdBody
import sellatec.core.network.api.payment_methods.response.BindingsCreateResponse
import sellatec.core.network.api.payment_methods.response.BindingsGetResponse
import sellatec.core.network.api.payment_methods.response.ChangeQrPayFlagResponse
import sellatec.core.network.api.payment_methods.response.FuelSessionResponse
import sellatec.core.network.api.payment_methods.response.FuelStatisticsResponse
import sellatec.core.network.api.payment_methods.response.QrPaySettingsResponse
import sellatec.core.network.api.payment_methods.response.StationConfigResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentMethodsApiService {

    /**
     * The endpoint takes no parameters but is still a POST, so an EmptyBody is sent as the request
     * body.
     */
    @POST("payments/fuel/session")
    suspend fun startFuelSession(
        @Body body: EmptyBody
    ): Result<Response<FuelSessionResponse>>

    @POST("payments/station/config")
    suspend fun getStationConfig(
        @Body body: StationIdBody
    ): Result<Response<StationConfigResponse>>

    @POST("payments/options/bindings/get")
    suspend fun getBindings(
        @Body body: SessionIdBody
    ): Result<Response<BindingsGetResponse>>

    /**
     * Posts the same SessionIdBody as the bindings calls but decodes the reply as
     * QrPaySettingsResponse.
     */
    @POST("card/list")
    suspend fun listCards(
        @Body body: SessionIdBody
    ): Result<Response<QrPaySettingsResponse>>

    @POST("payments/options/bindings/create")
    suspend fun createBinding(
        @Body body: SessionIdBody
    ): Result<Response<BindingsCreateResponse>>

    @POST("payments/statistics/fuel")
    suspend fun getFuelStatistics(
        @Body body: FuelStatisticsBody
    ): Result<Response<FuelStatisticsResponse>>

    @POST("qr/flag")
    suspend fun changeQrPayFlag(
        @Body body: PaymentQrBody
    ): Result<Response<ChangeQrPayFlagResponse>>

    /**
     * Response<Any> leaves the payload untyped, so Moshi decodes it into plain maps, lists,
     * strings, numbers or booleans.
     */
    @POST("payments/options/bindings/set-default")
    suspend fun setDefaultPayment(
        @Body body: PaymentDefaultBody
    ): Result<Response<Any>>

    @POST("payments/options/bindings/remove")
    suspend fun removePayment(
        @Body body: PaymentRemoveBody
    ): Result<Response<Any>>
}
