/*
 * Two payment choices with no data: Default or Sbp.
 */
package sellatec.feature.payment.impl.presentation

sealed class PaymentCardType {

    data object Default : PaymentCardType()

    data object Sbp : PaymentCardType()
}
