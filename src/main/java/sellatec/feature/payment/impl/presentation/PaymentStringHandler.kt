package sellatec.feature.payment.impl.presentation

// Kind 0 forwards the id to a callback; any other kind selects the bank card with that id.
class PaymentStringHandler(val kind: Int, val target: Any) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (String) -> Unit
                // input must be a String, otherwise the cast throws.
                val selectedId = input as String
                callback(selectedId)
            }
            else -> {
                val viewModel = target as PaymentViewModel
                val selectedId = input as String
                val uiData = viewModel.uiState
                // At most one card ends selected: the matching id is set and any other selected
                // card is cleared. If no id matches, every card ends unselected.
                uiData.value = uiData.value.copy(bankCardItems = uiData.value.bankCardItems.map {
                    when {
                        it.id == selectedId -> it.copy(isSelected = true)
                        it.isSelected -> it.copy(isSelected = false)
                        else -> it
                    }
                })
            }
        }
    }
}
