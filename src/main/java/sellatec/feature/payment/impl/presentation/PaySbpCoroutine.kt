package sellatec.feature.payment.impl.presentation

import kotlinx.coroutines.flow.flatMapLatest

/** Оплата по СБП: если ссылка уже получена, закрывает диалог, иначе создаёт заказ и обрабатывает его поток. */
internal suspend fun PaymentViewModel.paySbp() {
    // A non-empty SBP link means the order already exists, so this only closes the dialog.
    if (!uiState.value.sbpUrl.isNullOrEmpty()) {
        dismissDialog()
        return
    }
    createOrderIfNeeded()
        .flatMapLatest { paySbpOrderFlow(it) }
        .collect(PaySbpCollector(this@paySbp))
}
