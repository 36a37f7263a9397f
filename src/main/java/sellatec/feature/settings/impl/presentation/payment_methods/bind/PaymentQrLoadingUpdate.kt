/*
 * Marks the QR toggle as loading and shows the requested checked value right away.
 */
package sellatec.feature.settings.impl.presentation.payment_methods.bind

fun PaymentMethodsViewModel.updatePaymentQrLoading(paymentQrChecked: Boolean) {
    _uiState.value = _uiState.value.copy(
        paymentQrLoading = true,
        paymentQrChecked = paymentQrChecked
    )
}
