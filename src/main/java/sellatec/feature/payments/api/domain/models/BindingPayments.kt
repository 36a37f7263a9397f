/*
 * Holds the saved card bindings, each with its masked number, payment system and default flag.
 */
package sellatec.feature.payments.api.domain.models

import sellatec.core.common.api.models.payments.PaymentSystem

class BindingPayments(
    val items: List<Item>,
    val hasDefault: Boolean,
) {
    data class Item(
        val id: String,
        val displayPan: String,
        val paymentSystem: PaymentSystem,
        val isDefault: Boolean,
    )
}
