package sellatec.feature.payment.impl.presentation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import sellatec.feature.payments.api.domain.models.BindingPayments
import sellatec.feature.payments.impl.presentation.bank_card_list.BankCardItemData
import sellatec.feature.payments.impl.presentation.getPaymentSystemIcon

/**
 * Handles the bound-card list. An empty list skips card choice and pays at once; otherwise the
 * cards open in a bottom sheet.
 */
internal class PayBankCardCollector(private val viewModel: PaymentViewModel) : FlowCollector<List<BindingPayments.Item>> {
    override suspend fun emit(items: List<BindingPayments.Item>) {
        // Without bound cards the payment starts right away
        if (items.isEmpty())
            viewModel.startPayment()
        else {
            withContext(viewModel.dispatchersProvider.main()) {
                // Only the last four characters of displayPan are kept. For example, a value
                // ending in 1234 shows as "**** 1234", and a shorter value is kept whole.
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    bankCardItems = items.map { item ->
                        BankCardItemData(
                            itemId = item.itemId,
                            paymentSystemName = item.paymentSystem.name,
                            pan = "**** ${item.displayPan.takeLast(4)}",
                            isDefault = item.isDefault,
                            paymentSystemIcon = item.paymentSystem.getPaymentSystemIcon()
                        )
                    },
                    bankCardsBottomSheetVisible = true,
                    loading = false
                )
            }
        }
    }

}
