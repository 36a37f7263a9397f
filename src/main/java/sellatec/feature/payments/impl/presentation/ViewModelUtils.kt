/*
 * Maps a payment system to its drawable icon. The is checks also match subclasses, and any system
 * not listed falls back to the generic bank card icon.
 */
package sellatec.feature.payments.impl.presentation

import sellatec.core.common.api.models.payments.PaymentSystem
import ru.telnotro.lukoilmobileapp.R

internal fun getPaymentSystemIcon(system: PaymentSystem): Int {
    return when (system) {
        is PaymentSystem.Visa -> R.drawable.ic_payment_visa
        is PaymentSystem.MasterCard -> R.drawable.ic_payment_mastercard
        is PaymentSystem.Mir -> R.drawable.ic_payment_mir
        is PaymentSystem.Amex -> R.drawable.ic_payment_amex
        is PaymentSystem.Jcb -> R.drawable.ic_payment_jcb
        is PaymentSystem.Cup -> R.drawable.ic_payment_cup
        else -> R.drawable.ic_payments_bank_card
    }
}
