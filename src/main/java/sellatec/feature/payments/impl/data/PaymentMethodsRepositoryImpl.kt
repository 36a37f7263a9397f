/*
 * Keeps the user's payment bindings and QR payment settings in two state flows shared by every
 * caller, and wraps one-off binding actions as cold flows that emit Loading and then the API
 * result. Loads run in the application scope on the IO dispatcher, so they outlive the collector
 * that asked for them. Selecting a default, removing a binding or switching the QR flag each start
 * a background reload of the bindings state. On creation the class watches the stored card id,
 * payment events and the lqp flag to decide when to reload.
 */
package sellatec.feature.payments.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.core.SessionIdBody
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.payment_methods.PaymentMethodsApiService
import sellatec.core.network.api.payment_methods.request.PaymentDefaultBody
import sellatec.core.network.api.payment_methods.request.PaymentQrBody
import sellatec.core.network.api.payment_methods.request.PaymentRemoveBody
import sellatec.core.network.api.payment_methods.response.ChangeQrPayFlagResponse
import sellatec.feature.card_details.impl.data.asDomain
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.ChangePaymentDataEvent
import sellatec.feature.payments.api.domain.PaymentMethodsRepository
import sellatec.feature.payments.api.domain.models.BindingPayments
import sellatec.feature.payments.api.domain.models.QrPayment
import sellatec.feature.payments.api.domain.models.QrPaymentSettings
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource
import javax.inject.Inject

class PaymentMethodsRepositoryImpl @Inject constructor(
    private val apiService: PaymentMethodsApiService,
    private val featureFlagsDataSource: FeatureFlagsDataSource,
    private val appEventDataSource: AppEventsDataSource,
    private val dataStoreSource: DataStoreSource,
    private val applicationCoroutineScope: ApplicationCoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
) : PaymentMethodsRepository {
    /**
     * Null means no load has started yet. Observers see only non-null values through
     * filterNotNull, and each new collector gets the latest result.
     */
    private val bindingPaymentsState = MutableStateFlow<ApiResult<BindingPayments>?>(null)
    /**
     * Same null-before-first-load rule. It is filled by the lqp observer in init or by a retry
     * from observeQrPayments.
     */
    private val qrPaymentSettingsState = MutableStateFlow<ApiResult<QrPaymentSettings>?>(null)

    /**
     * Cold flow: each collection reads the session id again and makes a new createBinding call. A
     * null formUrl is emitted as an empty string.
     */
    override fun bindPayment(): Flow<ApiResult<String>> = flow {
        emit(ApiResult.Loading())
        val sessionId = dataStoreSource.readUserSessionId()
        emit(apiService.createBinding(SessionIdBody(sessionId)).toApiResult { formUrl.orEmpty() })
    }

    override fun observeBindings(): Flow<ApiResult<BindingPayments>> {
        // Each call starts a reload unless one is already running, so a new subscriber gets the
        // cached value followed by fresh data.
        this.syncBindingPayments()
        return this.bindingPaymentsState.filterNotNull()
    }

    override fun selectDefaultPayment(bindingId: String): Flow<ApiResult<Unit>> = flow {
        emit(ApiResult.Loading())
        val sessionId = dataStoreSource.readUserSessionId()
        // The block passed to toApiResult starts a background reload and returns Unit, so this
        // result carries no data; the new default shows up through observeBindings.
        emit(
            apiService.setDefaultPayment(
                PaymentDefaultBody(sessionId = sessionId, defaultBindingId = bindingId)
            ).toApiResult { syncBindingPayments() },
        )
    }

    override fun unbindPayment(bindingId: String): Flow<ApiResult<Unit>> = flow {
        emit(ApiResult.Loading())
        val sessionId = dataStoreSource.readUserSessionId()
        // Same pattern as selecting a default: the removal shows up in the bindings state, not in
        // this result.
        emit(
            apiService.removePayment(
                PaymentRemoveBody(sessionId = sessionId, bindingId = bindingId)
            ).toApiResult { syncBindingPayments() },
        )
    }

    override fun switchQrDefaultPayment(
        bindingId: String,
        useBindingForQrPay: Boolean,
    ): Flow<ApiResult<QrPayment>> = flow {
        emit(ApiResult.Loading())
        val sessionId = dataStoreSource.readUserSessionId()
        emit(
            apiService.changeQrPayFlag(
                PaymentQrBody(
                    sessionId = sessionId,
                    defaultBindingId = bindingId,
                    qrPayFlag = useBindingForQrPay,
                )
            ).toApiResult {
                // Inside the block the receiver is the response, while syncBindingPayments
                // resolves to this repository.
                val response = this
                syncBindingPayments()
                response.toQrPayment()
            },
        )
    }

    override fun observeQrPayments(): Flow<ApiResult<QrPaymentSettings>> {
        // A failed previous load is retried; an untouched state is loaded by the feature-flag observer
        val value = qrPaymentSettingsState.value
        // A Loading value also reaches this branch, but syncQrPaymentSettings returns at its
        // guard.
        if (value != null && value !is ApiResult.Success) {
            syncQrPaymentSettings()
        }
        return qrPaymentSettingsState.filterNotNull()
    }

    fun syncBindingPayments() {
        val current = bindingPaymentsState.value
        // The Loading check skips a second load while one is running. compareAndSet settles a
        // race: if two callers both read the same Success, only the first swaps in Loading and the
        // other returns.
        if (current is ApiResult.Loading || !bindingPaymentsState.compareAndSet(current, ApiResult.Loading())) return
        applicationCoroutineScope.launch(dispatchersProvider.ioDispatcher) {
            // Loading is published before the launch, so calls made during this load
            // return at the guard above.
            val sessionId = dataStoreSource.readUserSessionId()
            bindingPaymentsState.emit(apiService.getBindings(SessionIdBody(sessionId)).toApiResult { asDomain() })
        }
    }

    fun syncQrPaymentSettings() {
        val current = qrPaymentSettingsState.value
        if (current is ApiResult.Loading || !qrPaymentSettingsState.compareAndSet(current, ApiResult.Loading())) return
        applicationCoroutineScope.launch(dispatchersProvider.ioDispatcher) {
            // The first flags value may be null; in that case flags() supplies the object that lqp
            // is read from.
            val qrFlag = (featureFlagsDataSource.flagsFlow().first() ?: featureFlagsDataSource.flags()).lqp
            // With lqp off, no request is made and the settings are published as disabled.
            if (!qrFlag) {
                qrPaymentSettingsState.emit(
                    ApiResult.Success(QrPaymentSettings(enabled = false))
                )
                return@launch
            }
            val sessionId = dataStoreSource.readUserSessionId()
            qrPaymentSettingsState.emit(
                apiService.listCards(SessionIdBody(sessionId))
                    .toApiResult {
                        // A null showQrBlock counts as disabled.
                        QrPaymentSettings(enabled = showQrBlock == true)
                    }
            )
        }
    }

    /**
     * This block comes after both state fields, so they are set before these coroutines can use
     * them.
     */
    init {
        // While a card is present, reload bindings at start and on every payment data change
        applicationCoroutineScope.launch(dispatchersProvider.ioDispatcher) {
            // flatMapLatest cancels the inner flow for the previous card id, so its events stop
            // causing reloads once the id changes.
            dataStoreSource.readCardId()
                .flatMapLatest { cardId ->
                    if (cardId.isNotEmpty()) {
                        // flowOf(Unit) gives one immediate reload for the new card, and each later
                        // ChangePaymentDataEvent adds another.
                        merge(
                            appEventDataSource.notifications
                                .filter { it is ChangePaymentDataEvent },
                            flowOf(Unit),
                        )
                            .onEach {
                                syncBindingPayments()
                            }
                    } else {
                        // With no card id, a successful result with an empty list is published
                        // without a network call.
                        flowOf(ApiResult.Success(BindingPayments(emptyList(), false)))
                            .onEach { bindingPaymentsState.emit(it) }
                    }
                }
                .collect()
        }
        // distinctUntilChanged makes only a change of lqp reload the settings. The first value
        // triggers the initial load, so the sequence false, false, true gives two loads.
        applicationCoroutineScope.launch(dispatchersProvider.ioDispatcher) {
            featureFlagsDataSource.flagsFlow()
                .map { (it ?: featureFlagsDataSource.flags()).lqp }
                .distinctUntilChanged()
                .onEach {
                    syncQrPaymentSettings()
                }
                .collect()
        }
    }
}

// A missing default binding id becomes empty.
private fun ChangeQrPayFlagResponse.toQrPayment() = QrPayment(defaultBindingId.orEmpty(), qrPayFlag == true)
