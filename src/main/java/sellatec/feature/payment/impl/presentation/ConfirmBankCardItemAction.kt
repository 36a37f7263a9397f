/*
 * Asks the payment repository to auto-pay the current fuel session with the chosen card and hands
 * each emitted result to a ConfirmBankCardItemCollector on the same view model.
 */
package sellatec.feature.payment.impl.presentation

import sellatec.feature.payments.impl.presentation.bank_card_list.BankCardItemData

internal class ConfirmBankCardItemAction(
    private val viewModel: PaymentViewModel,
    private val cardId: String,
    private val cardData: BankCardItemData,
) {
    suspend operator fun invoke() {
        viewModel.paymentRepository
            .autoPay(cardId, viewModel.orderData.fuelSessionId, cardData.id)
            .collect(ConfirmBankCardItemCollector(viewModel))
    }
}
