/*
 * Shows the coupon-code area under the QR as one centred column whose content depends on status
 * alone. It shows a request button when idle, a spinner while loading, two CouponDetailsContent
 * blocks on success, or the error text with a retry button. The idle and error buttons share one
 * remembered click action, so a retry runs the same handler as the first request.
 */
package sellatec.feature.coupons_impl.presentation.coupon_bottom_details

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.buttons.fillButton
import sellatec.core.common.presentation.swiperefresh.RefreshSpinner
import sellatec.core.common.presentation.theme.secondaryText
import sellatec.feature.coupons_impl.presentation.CouponsViewModel
import sellatec.feature.coupons_impl.presentation.CouponsViewModel.SymbolUiState.Status
import ru.telnotro.lukoilmobileapp.R

/**
 * Below the coupon's QR: the button asking for the coupon code, the spinner while it loads, then
 * the code with its end date, or the error with a retry.
 */
@Composable
internal fun CouponSymbolContent(
    status: Status,
    colors: Colors,
    view: View,
    model: CouponDetailsViewModel,
    uiState: State<CouponsViewModel.SymbolUiState>,
) {
    // Remembered per view and model, so the same handler instance survives recompositions.
    val onGetCode = remember(view, model) { CouponSymbolClickAction(view, model) }
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The branch is picked from the status parameter; uiState is read only for the error text.
        when (status) {
            Status.Idle -> fillButton(Modifier.fillMaxWidth(), stringResource(R.string.get_new_qr), onClick = onGetCode)
            Status.Loading -> RefreshSpinner()
            Status.Success -> {
                AnimatedVisibility(visible = true) { with(CouponDetailsContent(model, colors, 1)) { Content() } }
                AnimatedVisibility(visible = true) { with(CouponDetailsContent(model, colors, 0)) { Content() } }
            }
            Status.NetworkError, Status.ServiceError -> {
                // orEmpty turns a null errorMessage into an empty string, so the Text still
                // composes.
                Text(uiState.value.errorMessage.orEmpty(), color = colors.secondaryText, textAlign = TextAlign.Center)
                fillButton(Modifier.fillMaxWidth().padding(top = 16.dp), stringResource(R.string.get_another_qr), onClick = onGetCode)
            }
        }
    }
}
