package sellatec.feature.payment.api

import kotlinx.coroutines.flow.Flow
import sellatec.feature.payment.api.models.Order
import sellatec.feature.payment.api.models.OrderStatus
import sellatec.feature.payment.api.models.SbpOrder
import sellatec.feature.payment.api.models.WebOrder

/**
 * Order calls take bankTitle with the orderId. Only observeOrderStatus and getSavedCards work
 * without a bank.
 */
interface PaymentRepository {

    fun observeOrderStatus(
        orderId: String,
        fuelProVersion: String,
    ): Flow<OrderStatus>

    fun getSavedCards(): ArrayList<SavedCard>

    fun getOrderData(
        orderId: String,
        bankTitle: String
    ): Flow<FiscalCheck>

    /**
     * The flow can emit null, so collectors must handle a missing payment result.
     */
    fun checkPayment(
        orderId: String,
        fuelSessionId: String,
        bankTitle: String
    ): Flow<CheckPayment?>

    fun getSbpOrder(
        orderId: String,
        bankTitle: String
    ): Flow<SbpOrder>

    fun getWebOrder(
        orderId: String,
        bankTitle: String
    ): Flow<WebOrder>

    fun createOrder(
        stationId: String,
        dispenserId: String,
        postPay: Boolean,
        sum: String,
        litres: String,
        paymentCardId: String,
        amount: Long?,
        bankTitle: String
    ): Flow<Order>

    /**
     * Returns Unit and not a Flow, so callers get no completion or failure signal from it.
     */
    fun cancelOrder(
        orderId: String,
        bankTitle: String
    )
}
