/*
 * Holds the whole payment screen state as one immutable value. Handlers replace it through copy on
 * the view model's uiState and change only the fields they touch, for example flipping isSelected
 * in bankCardItems or clearing payUrl and orderId.
 */
package sellatec.feature.payment.impl.presentation

import sellatec.feature.payments.impl.presentation.bank_card_list.BankCardItemData

data class UiData(
    val step: Step,
    val bankCardItems: List<BankCardItemData>,
    val paymentCardTypes: List<PaymentCardType>,
    val paymentCardTypeSelected: PaymentCardType?,
    val payButtonEnabled: Boolean,
    val productName: String,
    val dispenserNumber: String,
    val bankCardsBottomSheetVisible: Boolean,
    val sbpBottomSheetVisible: Boolean,
    val waitingSbpPayment: Boolean,
    val confirmedExit: Boolean,
    val finishToMap: Boolean,
    val finishToMain: Boolean,
    val amount: String,
    val loading: Boolean,
    val payUrl: String?,
    val orderId: String,
    val sbpUrl: String?,
    val startPayByUrl: Boolean
) {
    /**
     * Step picks which stage the screen shows. Only PaymentSuccess carries data: the check details
     * for the finished payment.
     */
    sealed class Step {
        data object PaymentChange: Step()
        data object PaymentProcessing: Step()
        data class PaymentSuccess(val checkPaymentUiData: CheckPaymentUiData) : Step()
        data object PaymentError: Step()
    }
}
