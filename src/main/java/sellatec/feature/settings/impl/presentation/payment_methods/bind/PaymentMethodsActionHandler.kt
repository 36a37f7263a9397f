/*
 * Routes UI callbacks for the payment methods screen through one function type, with kind choosing
 * what to do with the untyped value. Kinds 0 and 1 launch coroutines in the view model's scope,
 * kind 2 updates state at once, and every other kind forwards a Boolean to the wrapped callback.
 */
package sellatec.feature.settings.impl.presentation.payment_methods.bind

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// kind selects the action; owner is the view model, or a Boolean callback for the forwarding case.
class PaymentMethodsActionHandler(private val kind: Int, private val owner: Any) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val viewModel = owner as PaymentMethodsViewModel
                val checked = value as Boolean
                // The QR switch runs on the IO dispatcher, unlike the default change below, which
                // runs on main.
                viewModel.viewModelScope.launch(viewModel.dispatchers.ioDispatcher) {
                    viewModel.switchPaymentQr(checked)
                }
            }
            1 -> {
                val viewModel = owner as PaymentMethodsViewModel
                val cardId = value as String
                viewModel.viewModelScope.launch(viewModel.dispatchers.mainDispatcher) {
                    viewModel.changePaymentDefault(cardId)
                }
            }
            2 -> {
                val viewModel = owner as PaymentMethodsViewModel
                val cardId = value as String
                // The card is looked up by id in the current state; if no item matches, the state
                // is left unchanged.
                val item = viewModel.readOnlyUiState.value.items.firstOrNull { it.id == cardId }
                if (item != null) {
                    // Setting unbindingItem also leaves edit mode in the same state update.
                    viewModel._uiState.value = viewModel._uiState.value.copy(
                        editMode = false,
                        unbindingItem = item
                    )
                }
            }
            else -> {
                // A value or owner of the wrong type makes the cast throw ClassCastException.
                val callback = owner as (Boolean) -> Unit
                callback.invoke(value as Boolean)
            }
        }
    }
}
