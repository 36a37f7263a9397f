/*
 * Renders the payment-methods settings screen as one full-height column: an optional QR-payment
 * card with an info icon and an on/off switch, then the bank card list, then an add-card button
 * pushed to the bottom. All data and flags arrive as parameters, and every user action goes out
 * through the callbacks. The only local state is whether the QR guide sheet is open. The disabled
 * flags fade a section to 40% opacity and block its callbacks, but the section stays on screen.
 */
package sellatec.feature.settings.impl.presentation.payment_methods.bind

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.buttons.fillButton as FillButton
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.switchColors
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import sellatec.feature.payments.impl.presentation.bank_card_list.BankCardItemUiData
import sellatec.feature.payments.impl.presentation.bank_card_list.BankCardList
import sellatec.feature.payments.impl.presentation.qr_pay.PaymentMethodsBottomSheet
import ru.telnotro.lukoilmobileapp.R

/**
 * The caller owns every flag and must pass new values after a callback fires, because nothing here
 * changes them. isQrDisabled and isPaymentMethodsDisabled are independent, so the QR card can be
 * dimmed while the card list stays active, or the other way round.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PaymentMethodsList(
    items: List<BankCardItemUiData>,
    isCardListLoading: Boolean,
    isQrVisible: Boolean,
    isQrPaymentEnabled: Boolean,
    isQrDisabled: Boolean,
    isPaymentMethodsDisabled: Boolean,
    isBindButtonLoading: Boolean,
    showBindButton: Boolean,
    onSwitchPaymentQr: (Boolean) -> Unit,
    onChangePaymentDefault: (BankCardItemUiData) -> Unit,
    onClickUnbindPaymentMethodButton: (BankCardItemUiData) -> Unit,
    onClickBindPaymentMethodButton: () -> Unit,
) {
    val colors = MaterialTheme.colors
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        if (isQrVisible) {
            // The bottom padding comes before the rounded background, so it spaces the card from
            // the list rather than enlarging it. The inner 16dp padding insets the content. Alpha
            // comes after the background, so only the children fade and the card surface keeps
            // full opacity.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .background(colors.cardBackground, RoundedCornerShape(24.dp))
                    .padding(16.dp)
                    .alpha(if (isQrDisabled) 0.4f else 1f)
            ) {
                rememberModalBottomSheetState(skipPartiallyExpanded = true)
                // This state is created inside the isQrVisible branch. When the card is hidden the
                // state is dropped, and when the card shows again it starts as false.
                var showGuide by remember { mutableStateOf(false) }
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = stringResource(R.string.payment_methods_titles_qr),
                        modifier = Modifier.weight(1f),
                        style = TextStyle(
                            color = colors.textPrimary,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start,
                            lineHeight = 22.sp
                        )
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    // A tap on the icon opens the guide only when QR is not disabled. With
                    // isQrDisabled true the tap is silently ignored.
                    Image(
                        painter = painterResource(R.drawable.ic_info_2),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .clickableNonIndication(onClick = {
                                if (!isQrDisabled) showGuide = true
                            })
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.payment_methods_titles_qr_description),
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(
                        color = colors.textSecondary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        lineHeight = 22.sp
                    )
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.payment_methods_titles_qr_switch_label),
                        modifier = Modifier.weight(1f),
                        style = TextStyle(
                            color = colors.textPrimary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Start,
                            lineHeight = 22.sp
                        )
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    // The switch never flips itself, because checked always follows
                    // isQrPaymentEnabled. If the caller does not update that flag after
                    // onSwitchPaymentQr, the switch stays where it was. enabled = !isQrDisabled
                    // blocks taps at the control itself.
                    Switch(
                        checked = isQrPaymentEnabled,
                        onCheckedChange = { onSwitchPaymentQr(it) },
                        enabled = !isQrDisabled,
                        colors = switchColors()
                    )
                }
                // The sheet's visibility follows showGuide. Its dismiss callback resets showGuide
                // to false, so the next tap on the info icon can open the sheet again.
                PaymentMethodsBottomSheet(showGuide, { showGuide = false })
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The arguments are positional: modifier, items, loading flag, set-default action, unbind
        // action. Both actions are wrapped, so a disabled list still shows its cards dimmed, but
        // taps on them do nothing.
        BankCardList(
            Modifier.alpha(if (isPaymentMethodsDisabled) 0.4f else 1f),
            items,
            isCardListLoading,
            { if (!isPaymentMethodsDisabled) onChangePaymentDefault(it) },
            { if (!isPaymentMethodsDisabled) onClickUnbindPaymentMethodButton(it) }
        )
        // This weighted spacer takes all the height left in the fillMaxSize column, which pins the
        // button block to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        // The button stays hidden while the card list is loading, even if showBindButton is true.
        // isBindButtonLoading separately shows progress inside the visible button.
        if (showBindButton && !isCardListLoading) {
            Spacer(modifier = Modifier.height(24.dp))
            FillButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.payment_methods_buttons_add_card),
                isLoading = isBindButtonLoading,
                onClick = onClickBindPaymentMethodButton
            )
        }
        // This bottom margin is always added, whether or not the button is shown.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
