/*
 * Declares the payment calls for one fuel order. createOrder makes the order, and the other calls
 * take its order id to start SBP, web or auto payment, check the status, fetch success data or
 * cancel. Network calls return a Flow of ApiResult, while getSavedCards and cancelSbpOrder are
 * plain functions.
 */
package sellatec.feature.payment.api

import kotlinx.coroutines.flow.Flow
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.payment.api.models.BankApplicationData
import sellatec.feature.payment.api.models.SuccessOrderData
import sellatec.feature.payment.api.models.Order
import sellatec.feature.payment.api.models.OrderStatus
import sellatec.feature.payment.api.models.SbpOrder
import sellatec.feature.payment.api.models.WebOrder

/**
 * Paying an order for fuel. Every order call sends the fuel session id with the order id.
 */
interface PaymentRepository {

    fun getPayOrderSuccessData(orderId: String, fuelSessionId: String): Flow<ApiResult<SuccessOrderData>>

    /** The installed bank apps that can pay by SBP. */
    fun getSavedCards(): List<BankApplicationData>

    fun createSbpOrder(orderId: String, fuelSessionId: String): Flow<ApiResult<SbpOrder>>

    fun autoPay(orderId: String, fuelSessionId: String, bindingId: String): Flow<ApiResult<String>>

    fun createWebOrder(orderId: String, fuelSessionId: String): Flow<ApiResult<WebOrder>>

    fun checkOrderStatus(orderId: String, fuelSessionId: String): Flow<ApiResult<OrderStatus>>

    /**
     * The returned Order carries the orderId that the other calls take; loyaltyCardId may be null.
     */
    fun createOrder(
        fuelSessionId: String,
        stationId: String,
        postPay: Boolean,
        dispenserId: String,
        nozzleId: String,
        productId: String,
        quantityInMms: Long,
        loyaltyCardId: String?,
    ): Flow<ApiResult<Order>>

    /**
     * Returns nothing, so the caller gets no result or error back.
     */
    fun cancelSbpOrder(orderId: String, fuelSessionId: String)
}
