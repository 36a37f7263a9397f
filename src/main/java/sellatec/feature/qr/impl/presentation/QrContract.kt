package sellatec.feature.qr.impl.presentation

/** What the QR screen's card row and card sheet send to [QrViewModel.handle]. */
interface QrContract {
    sealed class UiAction {
        data object OnChangeCardClicked : UiAction()
        data class OnCardSelected(val cardId: String) : UiAction()
        data class OnShowSheetCardsVisibilityChanged(val isVisible: Boolean) : UiAction()
    }
}
