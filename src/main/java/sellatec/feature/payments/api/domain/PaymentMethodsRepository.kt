package sellatec.feature.payments.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.feature.payments.api.domain.models.BindingPayments
import sellatec.feature.payments.api.domain.models.QrPayment
import sellatec.feature.payments.api.domain.models.QrPaymentSettings

interface PaymentMethodsRepository {

    /**
     * Several methods return Flow<*>, so callers must cast emitted values themselves.
     */
    fun observeBankCards(): Flow<*>

    fun observeBinding(bindingId: String): Flow<*>

    fun observeQrPayments(): Flow<QrPaymentSettings>

    /**
     * Binding payments are fetched per fuel type.
     */
    fun getBindingPayments(fuelType: String): Flow<BindingPayments>

    fun getPaymentMethods(): Flow<*>

    fun changeQrPayFlag(bindingId: String, flag: Boolean): Flow<QrPayment>
}
