package sellatec.feature.payment.impl.data

import android.content.Context
import android.content.pm.PackageManager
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
import sellatec.feature.partners_impl.data.ResponseMapper
import sellatec.feature.payment.BankData
import sellatec.feature.payment.api.PaymentRepository
import sellatec.feature.payment.api.models.BankApplicationData
import sellatec.feature.payment.api.models.Order
import sellatec.feature.payment.api.models.OrderStatus
import sellatec.feature.payment.api.models.SbpOrder
import sellatec.feature.payment.api.models.SuccessOrderData
import sellatec.feature.payment.api.models.WebOrder

/**
 * Every network call carries the stored user session id together with its order or account data.
 * The call fails if that id has not been saved yet.
 */
internal class PaymentRepositoryImpl(
    private val apiService: PaymentsOrderApiService,
    private val dataStoreSource: DataStoreSource,
    private val context: Context,
    private val dispatchersProvider: DispatchersProvider,
    private val applicationCoroutineScope: ApplicationCoroutineScope,
) : PaymentRepository {

    override fun getPayOrderSuccessData(orderId: String, customerPhone: String?): Flow<ApiResult<SuccessOrderData>> {
        // The flow is cold. Each collection emits Loading, reads the session id at that moment,
        // sends a new request and emits exactly one result. Collecting twice sends the request
        // twice.
        return flow {
            emit(ApiResult.Loading())
            // The session id is read when the flow is collected, not when this method is called.
            val result = apiService.checkOrderSuccess(
                    OrderIdBody(
                        userSessionId = dataStoreSource.readUserSessionId(),
                        orderId = orderId,
                        customerPhone = customerPhone,
                    ),
                ).toApiResult(ResponseMapper(8))
            emit(result)
        }
    }

    // Only bank apps that are installed on the device are returned.
    override fun getSavedCards(): List<BankApplicationData> {
        // Results keep the order of BankData.appPackages. If no listed app is installed, the list
        // is empty.
        return BankData.appPackages
            .withIndex()
            .mapNotNull { appPackage ->
                try {
                    // Throws when the package is not installed. The catch below turns that into a
                    // skipped entry.
                    context.packageManager.getPackageInfo(
                        appPackage.value,
                        PackageManager.GET_ACTIVITIES,
                    )
                    // bankNames, logoUrls and logoNames are read by the same index as appPackages,
                    // so all four lists must keep the same length and order.
                    BankApplicationData(
                        bankName = BankData.bankNames[appPackage.index],
                        bankLogoUrl = BankData.logoUrls[appPackage.index],
                        bankPackage = appPackage.value,
                        bankLogoRes = BankData.logoNames[appPackage.index],
                    )
                } catch (e: Exception) {
                    null
                }
            }
    }

    override fun createSbpOrder(
        orderId: String,
        customerPhone: String?,
    ): Flow<ApiResult<SbpOrder>> {
        return flow {
            emit(ApiResult.Loading())
            val result = apiService.createSbpOrder(
                orderIdBody = OrderIdBody(
                    userSessionId = dataStoreSource.readUserSessionId(),
                    orderId = orderId,
                    customerPhone = customerPhone,
                ),
            ).toApiResult(ResponseMapper(6))
            emit(result)
        }
    }

    override fun autoPay(
        orderId: String,
        customerPhone: String?,
        paymentMethod: String?,
    ): Flow<ApiResult<String>> {
        return flow {
            emit(ApiResult.Loading())
            val result = apiService.autoPay(
                autoPayBody = AutoPayBody(
                    userSessionId = dataStoreSource.readUserSessionId(),
                    orderId = orderId,
                    paymentMethod = paymentMethod,
                    customerPhone = customerPhone,
                ),
            ).toApiResult(ResponseMapper(3))
            emit(result)
        }
    }

    override fun createWebOrder(
        orderId: String,
        customerPhone: String?,
    ): Flow<ApiResult<WebOrder>> {
        return flow {
            emit(ApiResult.Loading())
            val result = apiService.getWebOrder(
                OrderIdBody(
                    userSessionId = dataStoreSource.readUserSessionId(),
                    orderId = orderId,
                    customerPhone = customerPhone,
                ),
            ).toApiResult(ResponseMapper(7))
            emit(result)
        }
    }

    override fun checkOrderStatus(
        orderId: String,
        customerPhone: String?,
    ): Flow<ApiResult<OrderStatus>> {
        return flow {
            emit(ApiResult.Loading())
            val result = apiService.checkOrderStatus(
                OrderIdBody(
                    userSessionId = dataStoreSource.readUserSessionId(),
                    orderId = orderId,
                    customerPhone = customerPhone,
                ),
            ).toApiResult(ResponseMapper(4))
            emit(result)
        }
    }

    override fun createOrder(
        paymentPurpose: String?,
        accountNumber: String?,
        saveCard: Boolean,
        customerEmail: String?,
        customerPhone: String?,
        description: String?,
        amountLimit: Long?,
        returnUrl: String?,
    ): Flow<ApiResult<Order>> {
        return flow {
            emit(ApiResult.Loading())
            // Arguments are positional, so their order must match the CreateOrderBody constructor
            // exactly. The ninth slot is always sent as null.
            val result = apiService.createOrder(
                createOrderBody = CreateOrderBody(
                    dataStoreSource.readUserSessionId(),
                    accountNumber,
                    saveCard,
                    customerEmail,
                    returnUrl,
                    customerPhone,
                    description,
                    amountLimit,
                    null,
                    paymentPurpose,
                ),
            ).toApiResult(ResponseMapper(5))
            emit(result)
        }
    }

    override fun cancelSbpOrder(orderId: String, customerPhone: String?) {
        // Runs on the application scope rather than the caller's, so the cancel request still goes
        // out after the calling screen is gone. The call returns at once and the result is
        // discarded.
        applicationCoroutineScope.launch(dispatchersProvider.ioDispatcher()) {
            apiService.cancelOrder(
                orderIdBody = OrderIdBody(
                    userSessionId = dataStoreSource.readUserSessionId(),
                    orderId = orderId,
                    customerPhone = customerPhone,
                ),
            ).toApiResult { }
        }
    }
}
