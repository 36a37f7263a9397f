/*
 * Acts as a function object that runs after a repository call. It refreshes the binding payments,
 * then returns a result chosen by the action code given at construction.
 */
package sellatec.feature.payments.impl.data

import sellatec.core.network.api.payment_methods.response.ChangeQrPayFlagResponse
import sellatec.feature.payments.api.domain.models.QrPayment

// Action 1 maps a QR pay flag change response; every action refreshes the binding payments.
class QrPayFlagHandler(
    private val repository: PaymentMethodsRepositoryImpl,
    private val actionType: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (actionType) {
            0 -> {
                repository.syncBindingPayments()
                Unit
            }

            1 -> {
                // A value of any other type throws a ClassCastException here. A null default
                // binding id becomes an empty string, and a null flag counts as disabled.
                val response = value as ChangeQrPayFlagResponse
                repository.syncBindingPayments()
                QrPayment(
                    defaultBindingId = response.defaultBindingId.orEmpty(),
                    enabled = response.qrPayFlag == true,
                )
            }

            else -> {
                repository.syncBindingPayments()
                Unit
            }
        }
    }
}
