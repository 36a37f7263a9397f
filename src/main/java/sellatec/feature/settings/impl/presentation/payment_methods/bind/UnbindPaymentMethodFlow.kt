/*
 * Unbinds one card through the repository, running the view model's start hook before collection
 * and its completion hook when the flow ends, normally or not, while results go to
 * UnbindPaymentMethodCollector.
 */
package sellatec.feature.settings.impl.presentation.payment_methods.bind

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun PaymentMethodsViewModel.unbindPaymentMethodFlow(
    cardId: String
) {
    repository.unbindPayment(
        bindingId = cardId
    ).onStart {
        unbindPaymentMethodStart()
    }.onCompletion {
        unbindPaymentMethodCompletion()
    }.collect(
        UnbindPaymentMethodCollector(
            this
        )
    )
}
