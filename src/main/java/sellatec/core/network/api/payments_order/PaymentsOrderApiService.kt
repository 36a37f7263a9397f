/*
 * Declares the Retrofit client for the payment-order endpoints. Each method sends its body as a
 * JSON POST to a relative path and returns the parsed payload wrapped in Response and then in
 * kotlin.Result. Every call is a suspend function, so it must run in a coroutine. Three request
 * types cover all seven calls. OrderIdBody, which names an order through its session ids, is
 * reused by the five calls that act on an order that already exists.
 */
package sellatec.core.network.api.payments_order

import kotlin.Result
import sellatec.core.network.api.core.models.Response
import sellatec.core.network.api.payments_order.request.AutoPayBody
import sellatec.core.network.api.payments_order.request.CreateOrderBody
import sellatec.core.network.api.payments_order.request.OrderIdBody
import sellatec.core.network.api.payments_order.response.AutoPayResponse
import sellatec.core.network.api.payments_order.response.CheckOrderStatusResponse
import sellatec.core.network.api.payments_order.response.CheckOrderSuccessResponse
import sellatec.core.network.api.payments_order.response.CreateOrderResponse
import sellatec.core.network.api.payments_order.response.CreateSbpOrderResponse
import sellatec.core.network.api.payments_order.response.WebOrderResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation from these annotations. A path without a leading slash
 * resolves against the base URL set on the Retrofit instance.
 */
interface PaymentsOrderApiService {

    @POST("payments/order/create")
    suspend fun createOrder(@Body body: CreateOrderBody): Result<Response<CreateOrderResponse>>

    @POST("payments/order/pay/autopay")
    suspend fun autoPay(@Body body: AutoPayBody): Result<Response<AutoPayResponse>>

    @POST("payments/order/pay/sbp")
    suspend fun createSbpOrder(@Body body: OrderIdBody): Result<Response<CreateSbpOrderResponse>>

    @POST("payments/order/pay/success")
    suspend fun checkOrderSuccess(@Body body: OrderIdBody): Result<Response<CheckOrderSuccessResponse>>

    @POST("payments/order/pay/webview")
    suspend fun getWebOrder(@Body body: OrderIdBody): Result<Response<WebOrderResponse>>

    /**
     * This is the only call whose payload is a bare Boolean rather than a dedicated response type.
     */
    @POST("payments/order/cancel")
    suspend fun cancelOrder(@Body body: OrderIdBody): Result<Response<Boolean>>

    @POST("payments/order/status")
    suspend fun checkOrderStatus(@Body body: OrderIdBody): Result<Response<CheckOrderStatusResponse>>
}
