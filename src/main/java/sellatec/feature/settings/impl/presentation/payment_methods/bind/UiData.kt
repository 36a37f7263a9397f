/*
 * Holds the immutable screen state for the payment methods list: card items, flags for the QR
 * switch and default change, the add-card button and the card pending unbinding.
 */
package sellatec.feature.settings.impl.presentation.payment_methods.bind

import sellatec.feature.payments.impl.presentation.bank_card_list.BankCardItemUiData

data class UiData(
    val status: Status,
    val items: List<BankCardItemUiData>,
    val editMode: Boolean,
    val paymentQrVisible: Boolean,
    val paymentQrLoading: Boolean,
    val paymentQrChecked: Boolean,
    val changePaymentDefaultLoading: Boolean,
    val addCardButtonStatus: AddCardButtonStatus,
    val addCardButtonVisible: Boolean,
    val bindingLink: String?,
    val unbindingItem: BankCardItemUiData?,
    val errorPopup: Boolean
) {
    sealed class Status {
        data object Loading : Status()
        data object Success : Status()
        data object Empty : Status()
        data object Disabled : Status()
        data object Error : Status()
    }

    sealed class AddCardButtonStatus {
        data object Idle : AddCardButtonStatus()
        data object Loading : AddCardButtonStatus()
        /**
         * The link travels inside the success state, separately from UiData's own bindingLink
         * field.
         */
        data class Success(val bindingLink: String) : AddCardButtonStatus()
        data object Error : AddCardButtonStatus()
    }
}
