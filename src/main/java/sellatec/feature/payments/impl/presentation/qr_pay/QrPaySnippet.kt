/*
 * Shows a payment snippet only in safe mode. The view model's status picks one of three results:
 * nothing, the full payment content, or a single row saying no payments were found. QrPaySnippet
 * owns an expanded flag, passes it to QrPaySnippetContent and drives PaymentMethodsBottomSheet
 * from it, so the guide sheet opens and closes through that one state. The cartId is passed to the
 * content as tone and to PaymentsNotFoundSnippet, where it picks the status colors.
 */
package sellatec.feature.payments.impl.presentation.qr_pay

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.rememberPainterResource
import sellatec.core.common.presentation.theme.statusBackgroundColor
import sellatec.core.common.presentation.theme.statusColor
import sellatec.core.common.presentation.theme.statusIconColor

import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun QrPaySnippet(
    isSafeMode: Boolean,
    modifier: Modifier = Modifier,
    cartId: Int?,
    onClickChangeCardButton: () -> Unit,
    qrPaySnippetViewModel: QrPaySnippetViewModel = hiltViewModel()
) {
    // When safe mode is off, nothing is composed, not even the sheet. The expanded flag then
    // leaves composition, so it starts as false again when the snippet reappears.
    if (!isSafeMode) return

    val density = LocalDensity.current
    // The delegate reads the view model's state holder, so a change of status recomposes this
    // function.
    val state by remember { qrPaySnippetViewModel.state }

    // Guide-sheet flag. The content receives it as expandedState and can set it, and the sheet's
    // dismiss clears it.
    val openRequisitesBottomSheet = remember { mutableStateOf(false) }

    when (state.status) {
        // Gone draws no snippet, but the sheet below is still composed.
        QrPaySnippetUiData.Status.Gone -> Unit
        QrPaySnippetUiData.Status.Payment -> {
            // Keeps the screen density but forces fontScale to 1, so sp text inside the content
            // ignores the system font size. At a user fontScale of 1.3, for example, 16.sp stays
            // 16 instead of 20.8.
            CompositionLocalProvider(
                LocalDensity provides Density(density.density, fontScale = 1f)
            ) {
                QrPaySnippetContent(
                    modifier = modifier,
                    tone = cartId,
                    uiDataState = qrPaySnippetViewModel.state,
                    onOpenClick = onClickChangeCardButton,
                    viewModel = qrPaySnippetViewModel,
                    expandedState = openRequisitesBottomSheet
                )
            }
        }

        // This row is outside the fontScale override, so its text follows the system font size. A
        // tap on it calls the same change-card callback.
        QrPaySnippetUiData.Status.PaymentsNotFound -> {
            PaymentsNotFoundSnippet(
                modifier = modifier.clickableNonIndication(onClick = onClickChangeCardButton),
                cartId = cartId
            )
        }
    }

    // Placed after the when block so the sheet exists whatever the status is.
    PaymentMethodsBottomSheet(
        visible = openRequisitesBottomSheet.value,
        onDismissRequest = { openRequisitesBottomSheet.value = false }
    )
}

@Composable
fun PaymentsNotFoundSnippet(
    modifier: Modifier,
    cartId: Int?
) {
    // The caller's modifier comes first, so its click area covers the whole rounded card, padding
    // included.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                statusBackgroundColor(cartId),
                RoundedCornerShape(16.dp)
            )
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier.size(50.dp),
            painter = rememberPainterResource(R.drawable.ic_lukpay_card),
            contentDescription = null
        )
        Spacer(modifier = Modifier.size(12.dp))
        // Text is measured after the image and spacer, so 0.8f takes 80% of the width still free.
        // With 300 dp inside the padding, that is (300 − 62) × 0.8 = 190.4 dp. Longer titles are
        // cut to one line with an ellipsis.
        Text(
            modifier = Modifier.fillMaxWidth(0.8f),
            text = stringResource(R.string.qr_pay_snippet_titles_payments_not_found),
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 22.sp,
                fontWeight = FontWeight.Bold,
                color = statusIconColor(cartId),
                textAlign = TextAlign.Start
            ),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        // The weighted spacer takes the leftover width and pushes the arrow to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            modifier = Modifier.size(16.dp),
            painter = androidx.compose.ui.res.painterResource(R.drawable.ic_button_arrow_right),
            contentDescription = null,
            tint = statusColor(cartId)
        )
    }
}
