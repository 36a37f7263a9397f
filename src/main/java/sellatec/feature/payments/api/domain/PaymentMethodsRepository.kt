/*
 * Declares the payment-method operations for saved card bindings and the QR pay setting. Every
 * call returns a Flow of ApiResult that callers collect.
 */
package sellatec.feature.payments.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.payments.api.domain.models.BindingPayments
import sellatec.feature.payments.api.domain.models.QrPayment
import sellatec.feature.payments.api.domain.models.QrPaymentSettings

interface PaymentMethodsRepository {

    /** A binding starts on the bank's page; the flow gives its address. */
    fun bindPayment(): Flow<ApiResult<String>>

    fun observeBindings(): Flow<ApiResult<BindingPayments>>

    fun selectDefaultPayment(bindingId: String): Flow<ApiResult<Unit>>

    fun unbindPayment(bindingId: String): Flow<ApiResult<Unit>>

    /**
     * Sets which binding QR pay uses and whether it is used. The result carries the resulting
     * default binding id and enabled flag.
     */
    fun switchQrDefaultPayment(bindingId: String, useBindingForQrPay: Boolean): Flow<ApiResult<QrPayment>>

    fun observeQrPayments(): Flow<ApiResult<QrPaymentSettings>>
}
