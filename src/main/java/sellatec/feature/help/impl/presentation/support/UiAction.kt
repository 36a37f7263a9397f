package sellatec.feature.help.impl.presentation.support

/** What the support button's user does: open or close the contact sheet. */
sealed class UiAction {
    data object OnOpenBottomSheet : UiAction()
    data object OnCloseBottomSheet : UiAction()
}
