/*
 * Receives the bound bank cards and either starts URL payment when the list is empty, or turns the
 * cards into list rows and opens the card bottom sheet. All state is written straight into the
 * view model's uiState on its main dispatcher.
 */
package sellatec.feature.payment.impl.presentation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import sellatec.feature.payments.api.domain.models.BindingPayments
import sellatec.feature.payments.impl.presentation.bank_card_list.BankCardItemData
import sellatec.feature.payments.impl.presentation.getPaymentSystemIcon

internal class PayBankCardCollector(private val viewModel: PaymentViewModel) : FlowCollector<List<BindingPayments.Item>> {
    override suspend fun emit(items: List<BindingPayments.Item>) {
        // Without bound cards the payment starts right away
        if (items.isEmpty())
            viewModel.startPayByUrl()
        else {
            // State is replaced with a copy, so fields not named here keep their values. For a
            // displayPan ending in 1234 the row shows "**** 1234", and the card marked default
            // starts selected.
            withContext(viewModel.dispatchersProvider.mainDispatcher) {
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    bankCardItems = items.map { item ->
                        BankCardItemData(
                            id = item.id,
                            bankTitle = item.paymentSystem.name,
                            bankCardNumber = "**** ${item.displayPan.takeLast(4)}",
                            isSelected = item.isDefault,
                            iconResId = getPaymentSystemIcon(item.paymentSystem)
                        )
                    },
                    bankCardsBottomSheetVisible = true,
                    loading = false
                )
            }
        }
    }

}
