/*
 * Clears the QR loading flag, stores the given checked value and always raises the error popup.
 */
package sellatec.feature.settings.impl.presentation.payment_methods.bind

fun PaymentMethodsViewModel.updatePaymentQrCompleted(paymentQrChecked: Boolean) {
    _uiState.value = _uiState.value.copy(
        paymentQrLoading = false,
        paymentQrChecked = paymentQrChecked,
        errorPopup = true
    )
}
