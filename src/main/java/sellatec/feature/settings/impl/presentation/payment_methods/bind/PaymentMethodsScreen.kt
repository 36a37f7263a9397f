/*
 * Renders the payment-methods settings screen from the view model's UI state and feeds user
 * actions back into it. The composable reads readOnlyUiState for display but writes local changes,
 * such as edit mode, cancelling an unbind and closing the error popup, straight to _uiState with
 * copy. Two launched effects handle outside events: a binding result passed in by the caller, and
 * a successful add-card request whose link is handed to navigationLink. The body shows one content
 * block chosen by status, with the unbind sheet and the error popup below it.
 */
package sellatec.feature.settings.impl.presentation.payment_methods.bind

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.flow.filter
import sellatec.core.common.presentation.ServiceError
import sellatec.core.common.presentation.errors.ErrorPopup
import sellatec.core.common.presentation.stub.FeatureDisabledScreen
import sellatec.core.common.presentation.swiperefresh.RefreshSpinner
import sellatec.core.common.presentation.toolbar.SimpleToolbar
import ru.telnotro.lukoilmobileapp.R

@Composable
fun PaymentMethodsScreen(
    isBound: Boolean?,
    navigationBack: () -> Unit,
    navigationLink: (String) -> Unit,
    viewModel: PaymentMethodsViewModel = hiltViewModel(),
) = with(viewModel) {
    val colors = MaterialTheme.colors
    // The by delegate reads the remembered state on each access, so reading any field of uiState
    // in this body makes the screen recompose when that field changes.
    val uiState by remember { readOnlyUiState }

    // Reacts to the binding result passed in. True re-syncs the bound payments, false dismisses
    // the dialog, and null means no result, so nothing happens. The effect is keyed on isBound, so it
    // restarts whenever a new result is passed in.
    LaunchedEffect(key1 = isBound) {
        snapshotFlow { isBound }
            .collect {
                when (it) {
                    true -> {
                        syncBindingPayments()
                    }
                    false -> {
                        this@with.dismissDialog()
                    }
                    else -> {}
                }
            }
    }

    LaunchedEffect(Unit) {
        // snapshotFlow emits only when the status value changes, and the filter lets through only
        // Success values, each carrying the link to open.
        snapshotFlow { uiState.addCardButtonStatus }
            .filter { it is UiData.AddCardButtonStatus.Success }
            .collect {
                // The status is reset to Idle before navigating, so a later Success counts as a
                // new change and is emitted again, even if its link is the same as before.
                _uiState.value = _uiState.value.copy(addCardButtonStatus = UiData.AddCardButtonStatus.Idle)
                // This cast holds because the filter above passes only Success values.
                val bindingLink = (it as UiData.AddCardButtonStatus.Success).bindingLink
                navigationLink(bindingLink)
            }
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        SimpleToolbar(
            title = stringResource(R.string.payment_methods_titles_toolbar),
            onNavigationIconClick = navigationBack,
        ) {
            // The edit toggle is offered only when the list itself is shown. Each click flips
            // editMode, and the icon shows Done while editing and Edit otherwise.
            if (uiState.status == UiData.Status.Success) {
                IconButton(
                    onClick = {
                        _uiState.value = _uiState.value.copy(editMode = !uiState.editMode)
                    }
                ) {
                    Icon(
                        imageVector = if (uiState.editMode) Icons.Filled.Done else Icons.Filled.Edit,
                        contentDescription = null,
                        tint = colors.primary
                    )
                }
            }
        }
        when (uiState.status) {
            UiData.Status.Loading -> {
                // weight(1F) gives the spinner box the column height left under the toolbar, so
                // the spinner is centred in the content area.
                Box(
                    modifier = Modifier
                        .fillMaxHeight(1F)
                        .weight(1F),
                    contentAlignment = Alignment.Center
                ) {
                    RefreshSpinner()
                }
            }
            UiData.Status.Success -> {
                // editMode is passed as isPaymentMethodsDisabled, so the methods can't be changed
                // while editing. Each callback builds a PaymentMethodsActionHandler with a
                // different code, and the default-change and unbind callbacks pass only the item's
                // id.
                PaymentMethodsList(
                    items = uiState.items,
                    isCardListLoading = uiState.changePaymentDefaultLoading,
                    isQrVisible = uiState.paymentQrVisible,
                    isQrPaymentEnabled = uiState.paymentQrChecked,
                    isQrDisabled = uiState.paymentQrLoading,
                    isPaymentMethodsDisabled = uiState.editMode,
                    isBindButtonLoading = uiState.addCardButtonStatus is UiData.AddCardButtonStatus.Loading,
                    showBindButton = uiState.addCardButtonVisible,
                    onSwitchPaymentQr = PaymentMethodsActionHandler(0, viewModel),
                    onChangePaymentDefault = { PaymentMethodsActionHandler(1, viewModel).invoke(it.id) },
                    onClickUnbindPaymentMethodButton = { PaymentMethodsActionHandler(2, viewModel).invoke(it.id) },
                    onClickBindPaymentMethodButton = ::addCard
                )
            }
            UiData.Status.Empty -> {
                // The bind button is disabled while an add-card request is loading, which stops a
                // second request from being started.
                PaymentMethodsEmptyPlaceholder(
                    enabled = uiState.addCardButtonStatus !is UiData.AddCardButtonStatus.Loading,
                    onClickBindPaymentMethodButton = ::addCard
                )
            }
            UiData.Status.Disabled -> {
                FeatureDisabledScreen(onClickBackButton = navigationBack)
            }
            UiData.Status.Error -> {
                ServiceError()
            }
        }

        // The sheet is always composed and gets the title of the pending unbindingItem. Cancel
        // sets unbindingItem to null, so the sheet then receives a null cardName.
        ConfirmUnbindBottomSheet(
            cardName = uiState.unbindingItem?.title,
            onClickConfirmButton = { unbindCard() },
            onClickCancelButton = { _uiState.value = _uiState.value.copy(unbindingItem = null) }
        )

        // The popup stays while errorPopup is true. Its click clears the flag, and that removes it
        // on the next recomposition.
        if (uiState.errorPopup) {
            ErrorPopup(
                message = stringResource(id = R.string.service_error_title),
                onClick = { _uiState.value = _uiState.value.copy(errorPopup = false) }
            )
        }
    }
}
