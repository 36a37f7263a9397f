/*
 * Immutable state of the payment snippet: the selected card's details, the loading and QR-check
 * flags, and a status that picks the snippet variant. The defaults give Gone with an empty card.
 */
package sellatec.feature.payments.impl.presentation.qr_pay

import ru.telnotro.lukoilmobileapp.R

data class QrPaySnippetUiData(
    val cardBindingId: String = "",
    val qrIsChecked: Boolean = false,
    val cardIconResId: Int = R.drawable.ic_payment_mir,
    val paymentSystem: String = "",
    val cardDisplayPan: String = "",
    val isLoading: Boolean = false,
    val status: Status = Status.Gone
) {
    sealed class Status {
        data object Gone : Status()
        data object Payment : Status()
        data object PaymentsNotFound : Status()
    }
}
