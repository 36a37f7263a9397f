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
    val uiState by remember { readOnlyUiState }

    // Reacts to the binding result passed in. True re-syncs the bound payments, false dismisses
    // the dialog, and null means no result, so nothing happens. The effect is keyed on Unit, so it
    // is started once per composition of this screen.
    LaunchedEffect(key1 = Unit) {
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

    // Consumes a successful add-card result once. The status is reset to Idle before navigating,
    // so returning to the screen does not open the link again. Because snapshotFlow skips equal
    // values, the reset also lets a later Success with the same link be emitted.
    LaunchedEffect(Unit) {
        snapshotFlow { uiState.addCardButtonStatus }
            .filter { it is UiData.AddCardButtonStatus.Success }
            .collect {
                mutableUiState.value = mutableUiState.value.copy(addCardButtonStatus = UiData.AddCardButtonStatus.Idle)
                val bindingLink = (it as UiData.AddCardButtonStatus.Success).bindingLink
                navigationLink(bindingLink)
            }
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        SimpleToolbar(
            title = stringResource(R.string.payment_methods_titles_toolbar),
            onNavigationBack = navigationBack,
        ) {
            // The edit toggle appears only once the list has loaded, since edit mode has nothing
            // to act on in the other states.
            if (uiState.status == UiData.Status.Success) {
                IconButton(
                    onClick = {
                        mutableUiState.value = mutableUiState.value.copy(editMode = !uiState.editMode)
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
                // weight(1F) makes the spinner take the column height left below the toolbar.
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
                PaymentMethodsList(
                    value = uiState.items,
                    editMode = uiState.editMode,
                    addQrLoading = uiState.qrLoading,
                    paymentQrVisible = uiState.paymentQrVisible,
                    paymentQrChecked = uiState.paymentQrChecked,
                    paymentQrLoading = uiState.paymentQrLoading,
                    addCardButtonLoading = uiState.addCardButtonStatus is UiData.AddCardButtonStatus.Loading,
                    addCardButtonVisible = uiState.addCardButtonVisible,
                    changeCurrentItem = { this@with.changeCurrentItem(it) },
                    showUnbindingConfirmationWindow = {
                        mutableUiState.value = mutableUiState.value.copy(unbindingItem = it)
                    },
                    changePaymentOption = {
                        this@with.changePaymentOption(it, PaymentOptionType.PAYMENT_CARD)
                    },
                    addCard = ::addCard
                )
            }
            UiData.Status.Empty -> {
                PaymentMethodsEmptyPlaceholder(
                    addCardButtonLoading = uiState.addCardButtonStatus is UiData.AddCardButtonStatus.Loading,
                    addCard = ::addCard
                )
            }
            UiData.Status.Disabled -> {
                FeatureDisabledScreen(navigationBack = navigationBack, withToolbar = true)
            }
            UiData.Status.Error -> {
                ServiceError()
            }
        }

        // The sheet is always composed, and its content follows unbindingItem. The list sets that
        // item to ask for confirmation, and dismissing the sheet clears it to null.
        ConfirmUnbindBottomSheet(
            item = uiState.unbindingItem?.cardNumber,
            unbindCard = { unbindCard() },
            dismissSheet = { mutableUiState.value = mutableUiState.value.copy(unbindingItem = null) }
        )

        // The flag is cleared on dismiss, so each error shows the popup once until it is raised
        // again.
        if (uiState.errorPopup) {
            ErrorPopup(
                text = stringResource(id = R.string.service_error_title),
                onDismiss = { mutableUiState.value = mutableUiState.value.copy(errorPopup = false) }
            )
        }
    }
}
