/*
 * Ends QR loading and sets the checked flag from the enabled value of a successful result.
 */
package sellatec.feature.settings.impl.presentation.payment_methods.bind

import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.payments.api.domain.models.QrPayment

internal fun PaymentMethodsViewModel.updatePaymentQrEnabled(result: ApiResult<QrPayment>) {
    // Callers must pass a Success, since any other result makes this cast throw.
    val paymentQrChecked = (result as ApiResult.Success<QrPayment>).data.enabled
    _uiState.value = _uiState.value.copy(
        paymentQrLoading = false,
        paymentQrChecked = paymentQrChecked
    )
}
