/*
 * Runs the payment screen of a fueling order. It reads order parameters from navigation arguments
 * into orderData, then watches remote feature flags to decide which payment types to offer, and
 * publishes screen state through a Compose State. Order creation, payment checks and pay-URL
 * requests are passed to CreateOrderAction, CheckPayOrderWork and startPayByUrlRequest. These
 * receive this view model and share its orderData, createOrderResult and uiState. Callers that
 * need an order go through createOrderIfNeeded, which reuses a request that is still loading or
 * has succeeded. Most remaining methods react to UI events by copying uiState with changed fields.
 */
package sellatec.feature.payment.impl.presentation

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLDecoder
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformWhile
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.fuelingStep10
import sellatec.feature.payment.api.PaymentRepository
import sellatec.feature.payment.api.models.Order
import sellatec.feature.payments.api.domain.PaymentMethodsRepository
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource
import sellatec.feature.stations.api.domain.StationsRepository
import javax.inject.Inject

@HiltViewModel
internal class PaymentViewModel @Inject constructor(
    internal val paymentRepository: PaymentRepository,
    internal val paymentMethodsRepository: PaymentMethodsRepository,
    internal val stationsRepository: StationsRepository,
    private val remoteFeatureFlagsDataSource: FeatureFlagsDataSource,
    val appEventsDataSource: AppEventsDataSource,
    internal val dispatchersProvider: DispatchersProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The screen starts at PaymentChange with no payment types and every flag false. The arguments
     * are positional and follow UiData's constructor order, so reordering UiData's fields silently
     * changes their meaning here.
     */
    internal val uiState = mutableStateOf(UiData(UiData.Step.PaymentChange, emptyList(), emptyList(), null, false, "", "", false, false, false, false, false, false, "", false, null, "", null, false))
    val readonlyUiState: State<UiData> = uiState

    internal var orderData: OrderData
    /**
     * Null until createOrder first runs. Each createOrder call replaces it with a new flow, so
     * anyone collecting an earlier flow never sees later results.
     */
    internal var createOrderResult: MutableStateFlow<ApiResult<Order>>? = null

    init {
        with(appEventsDataSource) {
            emitEvent(LogAnalyticsEvent(fuelingStep10.value))
        }

        // fuelSessionId arrives URL-encoded and is decoded here. Any missing argument falls back
        // to an empty string or false instead of failing.
        val fuelSessionId = savedStateHandle.get<String>("fuelSessionId")
            ?.run { URLDecoder.decode(this, "UTF-8") }
            ?: ""
        val stationId = savedStateHandle.get<String>("stationId") ?: ""
        val dispenserNumber = savedStateHandle.get<String>("dispenserNumber") ?: ""
        val dispenserId = savedStateHandle.get<String>("dispenserId") ?: ""
        val nozzleId = savedStateHandle.get<String>("nozzleId") ?: ""
        val productId = savedStateHandle.get<String>("productId") ?: ""
        val postPay = savedStateHandle.get<Boolean>("postpay") ?: false
        val sbpAvailable = savedStateHandle.get<Boolean?>("sbp") ?: false
        val productQuantity = savedStateHandle.get<String>("productQuantity") ?: ""
        orderData = OrderData(
            null,
            null,
            null,
            fuelSessionId = fuelSessionId,
            stationId = stationId,
            dispenserNumber = dispenserNumber,
            dispenserId = dispenserId,
            nozzleId = nozzleId,
            productId = productId,
            postPay = postPay,
            sbpAvailable = sbpAvailable,
            productQuantity = productQuantity,
        )

        // This collection lives as long as viewModelScope. distinctUntilChanged rebuilds state
        // only when a flag pair changes, so flags (true, true) arriving twice cause one update.
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            remoteFeatureFlagsDataSource.flagsFlow()
                .map { (it?.sbpPay == true) to (it?.cardPay == true) }
                .distinctUntilChanged()
                .collect {
                    val paymentCardTypes = buildList {
                        // SBP is offered only when the remote flag, the sbp argument and postpay
                        // are all true. For example, flags (true, true) with postPay false give
                        // [Default], and flags (false, false) give an empty list.
                        if (it.first && orderData.sbpAvailable && orderData.postPay) add(PaymentCardType.Sbp)
                        if (it.second) add(PaymentCardType.Default)
                    }
                    // uiState is Compose state read by the UI, so the write is moved back to the
                    // main dispatcher.
                    withContext(dispatchersProvider.mainDispatcher) {
                        // The first offered type is preselected, and the pay button is enabled
                        // only when at least one type exists.
                        uiState.value = uiState.value.copy(
                            paymentCardTypes = paymentCardTypes,
                            paymentCardTypeSelected = paymentCardTypes.firstOrNull(),
                            payButtonEnabled = paymentCardTypes.isNotEmpty(),

                            productName = savedStateHandle["productName"] ?: "",
                            dispenserNumber = orderData.dispenserNumber,

                            amount = savedStateHandle["productAmount"] ?: ""
                        )
                    }
                }
        }
    }

    // Starts a new order unless one is still loading or has already succeeded
    suspend fun createOrderIfNeeded(): Flow<ApiResult<Order>> {
        // first() reads the current StateFlow value. When no order exists yet, both checks pass
        // because null is neither Loading nor Success. An earlier Error also leads to a new order.
        if (createOrderResult?.first() !is ApiResult.Loading && createOrderResult?.first() !is ApiResult.Success) {
            createOrder()
        }
        // The value is emitted before the check, so the returned flow passes each Loading through
        // and completes right after the first Success or Error.
        return createOrderResult!!.transformWhile {
            emit(it)
            it is ApiResult.Loading
        }
    }

    fun dismissDialog() {
        uiState.value = uiState.value.copy(
            sbpBottomSheetVisible = true
        )
    }

    fun processPayment() {
        // The cancel call runs only when an SBP URL was received and an order id exists. Otherwise
        // nothing happens.
        if (readonlyUiState.value.sbpUrl != null) {
            orderData.orderId?.let { paymentRepository.cancelSbpOrder(it, orderData.fuelSessionId) }
        }
    }

    fun checkPayOrder() {
        // Without an order id, no check is started.
        orderData.orderId?.let { orderId ->
            viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                CheckPayOrderWork(this@PaymentViewModel, orderId).run()
            }
        }
    }

    /**
     * Clearing confirmedExit means that, if the step later returns to PaymentProcessing, leaving
     * takes two handlePaymentStep calls again.
     */
    internal fun checkPayOrderNetworkError() {
                            uiState.value = uiState.value.copy(
                                step = UiData.Step.PaymentError,
                                confirmedExit = false
                            )
    }

    internal fun createOrder() {
        // The flow is set to Loading synchronously, before the coroutine starts. This lets
        // createOrderIfNeeded see Loading at once and keeps its !! from failing.
        createOrderResult = MutableStateFlow(ApiResult.Loading())
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            CreateOrderAction(this@PaymentViewModel)()
        }
    }

    fun handlePaymentStep() {
        // During PaymentProcessing, the first call only sets confirmedExit and the second sets
        // finishToMap. PaymentSuccess finishes to main, and every other step finishes to map on
        // the first call.
        when (readonlyUiState.value.step) {
            UiData.Step.PaymentProcessing -> {
                when (readonlyUiState.value.confirmedExit) {
                    true -> {
                        uiState.value = uiState.value.copy(finishToMap = true)
                    }

                    false -> {
                        uiState.value = uiState.value.copy(confirmedExit = true)
                    }
                }
            }

            is UiData.Step.PaymentSuccess -> {
                uiState.value = uiState.value.copy(finishToMain = true)
            }

            else -> {
                uiState.value = uiState.value.copy(finishToMap = true)
            }
        }
    }

    fun hideLoading() {
        uiState.value = uiState.value.copy(bankCardsBottomSheetVisible = false)
    }

    fun showLoading() {
        uiState.value = uiState.value.copy(
            sbpBottomSheetVisible = false,
            waitingSbpPayment = true
        )
    }

    fun selectPaymentType(type: PaymentCardType) {
        // The selection is ignored while loading or when the type is already selected, which
        // avoids a redundant state write.
        if (uiState.value.loading == false && uiState.value.paymentCardTypeSelected != type) {
            uiState.value = uiState.value.copy(paymentCardTypeSelected = type)
        }
    }

    fun startPayByUrl() {
        // The bank cards sheet is closed on both paths below.
        hideLoading()

        // A pay URL that is already known is reused by going straight to processing. Otherwise a
        // new one is requested in the background.
        if (uiState.value.payUrl?.isNotEmpty() == true) {
            uiState.value = uiState.value.copy(
                step = UiData.Step.PaymentProcessing,
                startPayByUrl = true
            )
            return
        }
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            startPayByUrlRequest(this@PaymentViewModel)
        }
    }
}
