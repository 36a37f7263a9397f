/*
 * Implements the payment calls over PaymentsOrderApiService. Each network method builds a request
 * body from the user session id, read from DataStoreSource, and the given ids. It returns a cold
 * flow that emits Loading and then the response converted by toApiResult. getSavedCards instead
 * checks the package manager against the lists in BankData and runs synchronously. cancelSbpOrder
 * is started in the application scope rather than by the caller, so it returns at once with
 * nothing.
 */
package sellatec.feature.payment.impl.data

import android.content.Context
import android.content.pm.PackageManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.payments_order.PaymentsOrderApiService
import sellatec.core.network.api.payments_order.request.AutoPayBody
import sellatec.core.network.api.payments_order.request.CreateOrderBody
import sellatec.core.network.api.payments_order.request.OrderIdBody
import sellatec.feature.partners_impl.data.toModel
import sellatec.feature.payment.BankData
import sellatec.feature.payment.api.PaymentRepository
import sellatec.feature.payment.api.models.BankApplicationData
import sellatec.feature.payment.api.models.Order
import sellatec.feature.payment.api.models.OrderStatus
import sellatec.feature.payment.api.models.SbpOrder
import sellatec.feature.payment.api.models.SuccessOrderData
import sellatec.feature.payment.api.models.WebOrder

/**
 * context is the application context, so this singleton-bound repository keeps no Activity alive;
 * applicationCoroutineScope and dispatchersProvider are used only by cancelSbpOrder.
 */
internal class PaymentRepositoryImpl @Inject constructor(
    private val apiService: PaymentsOrderApiService,
    private val dataStoreSource: DataStoreSource,
    @ApplicationContext private val context: Context,
    private val dispatchersProvider: DispatchersProvider,
    private val applicationCoroutineScope: ApplicationCoroutineScope,
) : PaymentRepository {

    /**
     * Nothing is sent until the flow is collected. Each collection reads the session id again,
     * emits Loading, sends one checkOrderSuccess request and emits its converted result, so
     * collecting twice sends two requests.
     */
    override fun getPayOrderSuccessData(orderId: String, fuelSessionId: String): Flow<ApiResult<SuccessOrderData>> {
        return flow {
            emit(ApiResult.Loading())
            val result = apiService.checkOrderSuccess(
                    OrderIdBody(
                        sessionId = dataStoreSource.readUserSessionId(),
                        orderId = orderId,
                        fuelSessionId = fuelSessionId,
                    ),
                ).toApiResult { toModel() }
            emit(result)
        }
    }

    // Only bank apps that are installed on the device are returned.
    override fun getSavedCards(): List<BankApplicationData> {
        // appPackages, bankNames, logoUrls and logoNames are read as parallel lists by index. For
        // example, if appPackages[2] is installed, its entry takes bankNames[2], logoUrls[2] and
        // logoNames[2], the last as scheme.
        return BankData.appPackages
            .withIndex()
            .mapNotNull { appPackage ->
                try {
                    // Used only as a presence test: the returned info is dropped, and
                    // PackageManager throws NameNotFoundException for a package that is not
                    // installed.
                    context.packageManager.getPackageInfo(
                        appPackage.value,
                        PackageManager.GET_ACTIVITIES,
                    )
                    BankApplicationData(
                        title = BankData.bankNames[appPackage.index],
                        iconUrl = BankData.logoUrls[appPackage.index],
                        packageName = appPackage.value,
                        scheme = BankData.logoNames[appPackage.index],
                    )
                } catch (e: Exception) {
                    // Any exception drops that app through mapNotNull, so the list is empty when
                    // none of the listed apps is found.
                    null
                }
            }
    }

    /**
     * Same Loading-then-result flow as the other order calls; the SbpOrder it yields holds only a
     * url.
     */
    override fun createSbpOrder(
        orderId: String,
        fuelSessionId: String,
    ): Flow<ApiResult<SbpOrder>> {
        return flow {
            emit(ApiResult.Loading())
            val result = apiService.createSbpOrder(
                OrderIdBody(
                    sessionId = dataStoreSource.readUserSessionId(),
                    orderId = orderId,
                    fuelSessionId = fuelSessionId,
                ),
            ).toApiResult { toModel() }
            emit(result)
        }
    }

    /**
     * Like the OrderIdBody calls, but the body is AutoPayBody, which adds bindingId; the success
     * value is a String.
     */
    override fun autoPay(
        orderId: String,
        fuelSessionId: String,
        bindingId: String,
    ): Flow<ApiResult<String>> {
        return flow {
            emit(ApiResult.Loading())
            val result = apiService.autoPay(
                AutoPayBody(
                    sessionId = dataStoreSource.readUserSessionId(),
                    orderId = orderId,
                    fuelSessionId = fuelSessionId,
                    bindingId = bindingId,
                ),
            ).toApiResult { toModel() }
            emit(result)
        }
    }

    /**
     * Calls apiService.getWebOrder; the flow yields a WebOrder holding one url.
     */
    override fun createWebOrder(
        orderId: String,
        fuelSessionId: String,
    ): Flow<ApiResult<WebOrder>> {
        return flow {
            emit(ApiResult.Loading())
            val result = apiService.getWebOrder(
                OrderIdBody(
                    sessionId = dataStoreSource.readUserSessionId(),
                    orderId = orderId,
                    fuelSessionId = fuelSessionId,
                ),
            ).toApiResult { toModel() }
            emit(result)
        }
    }

    /**
     * Checks the status once per collection: the flow emits Loading and a single result, then
     * completes. To see the status change, call this method again and collect the new flow.
     */
    override fun checkOrderStatus(
        orderId: String,
        fuelSessionId: String,
    ): Flow<ApiResult<OrderStatus>> {
        return flow {
            emit(ApiResult.Loading())
            val result = apiService.checkOrderStatus(
                OrderIdBody(
                    sessionId = dataStoreSource.readUserSessionId(),
                    orderId = orderId,
                    fuelSessionId = fuelSessionId,
                ),
            ).toApiResult { toModel() }
            emit(result)
        }
    }

    /**
     * Fields are renamed for the request: dispenserId goes out as fuelPointId, loyaltyCardId as
     * cardId (possibly null), quantityInMms as productQuantity and postPay as postpay. No order id
     * is passed in; the returned Order carries it.
     */
    override fun createOrder(
        fuelSessionId: String,
        stationId: String,
        postPay: Boolean,
        dispenserId: String,
        nozzleId: String,
        productId: String,
        quantityInMms: Long,
        loyaltyCardId: String?,
    ): Flow<ApiResult<Order>> {
        return flow {
            emit(ApiResult.Loading())
            val result = apiService.createOrder(
                CreateOrderBody(
                    sessionId = dataStoreSource.readUserSessionId(),
                    stationId = stationId,
                    postpay = postPay,
                    fuelPointId = dispenserId,
                    cardId = loyaltyCardId,
                    nozzleId = nozzleId,
                    productId = productId,
                    productQuantity = quantityInMms,
                    fuelSessionId = fuelSessionId,
                ),
            ).toApiResult { toModel() }
            emit(result)
        }
    }

    override fun cancelSbpOrder(orderId: String, fuelSessionId: String) {
        // Launched in the application scope on the IO dispatcher, so the cancelOrder request
        // outlives the screen that asked for it. The result is mapped to Unit and dropped, so
        // callers get no success or failure back.
        applicationCoroutineScope.launch(dispatchersProvider.ioDispatcher) {
            apiService.cancelOrder(
                OrderIdBody(
                    sessionId = dataStoreSource.readUserSessionId(),
                    orderId = orderId,
                    fuelSessionId = fuelSessionId,
                ),
            ).toApiResult { }
        }
    }
}
