/*
 * Draws the QR-pay snippet card: a row with a toggle, a row that sets expandedState to true when
 * tapped, a one-pixel divider, and a tappable row showing the linked card. Data arrives through
 * uiDataState and is read once per recomposition. The toggle reports changes to
 * viewModel.switchQrPay, and its checked state is taken only from the published
 * QrPaySnippetUiData. The nullable tone picks the snippet colours, switch colours and divider
 * colour, and null or an unmatched value falls back to theme defaults. While isLoading is true,
 * the card is half transparent, the switch is disabled and a tap detector sits on the outer box.
 */
package sellatec.feature.payments.impl.presentation.qr_pay

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import sellatec.core.common.presentation.modifier.nonIndicationClickable
import sellatec.core.common.presentation.theme.accentDividerColor
import sellatec.core.common.presentation.theme.dividerColor
import sellatec.core.common.presentation.theme.primaryToneDividerColor
import sellatec.core.common.presentation.theme.primaryToneSwitchThumbColor
import sellatec.core.common.presentation.theme.primaryToneSwitchTrackColor
import sellatec.core.common.presentation.theme.secondaryToneAccentColor
import sellatec.core.common.presentation.theme.secondaryToneSwitchThumbColor
import sellatec.core.common.presentation.theme.snippetBackgroundColor
import sellatec.core.common.presentation.theme.snippetIconTint
import sellatec.core.common.presentation.theme.snippetSubtitleColor
import sellatec.core.common.presentation.theme.snippetTitleColor
import sellatec.core.common.presentation.theme.switchCheckedTrackColor
import sellatec.core.common.presentation.theme.switchUncheckedBorderColor
import sellatec.core.common.presentation.theme.switchUncheckedThumbColor
import sellatec.core.common.presentation.theme.switchUncheckedTrackColor
import sellatec.feature.payments.impl.presentation.bank_card_list.PaymentCardRow
import ru.telnotro.lukoilmobileapp.R

/**
 * The caller owns expandedState and the view model; this composable only writes to the first and
 * calls switchQrPay on the second.
 */
@Composable
internal fun QrPaySnippetContent(
    modifier: Modifier,
    tone: Int?,
    uiDataState: State<QrPaySnippetUiData>,
    onOpenClick: () -> Unit,
    viewModel: QrPaySnippetViewModel,
    expandedState: MutableState<Boolean>
) {
    // Reading value during composition subscribes this function to the state, so each new
    // QrPaySnippetUiData recomposes the whole card.
    val uiData = uiDataState.value
    Box(
        modifier = modifier
            .fillMaxWidth()
            .then(
                // While loading, touches are consumed here
                if (uiData.isLoading) Modifier.pointerInput(Unit) {
                    // Keyed on Unit, the detector is not restarted on recomposition; when
                    // isLoading turns false the modifier is dropped and the detector goes with it.
                    detectTapGestures { }
                }
                else Modifier
            )
            .background(snippetBackgroundColor(tone), RoundedCornerShape(16.dp))
            .padding(horizontal = 16.dp)
    ) {
        // Dimming to 0.5 is visual; the Switch's enabled flag follows isLoading below.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(if (uiData.isLoading) 0.5f else 1f)
        ) {
            // The label takes weight 1f and maxLines 1, so a long translation is cut to one line
            // instead of pushing the switch off the row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.qr_pay_snippet_titles_enable_label),
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    style = TextStyle(
                        color = snippetTitleColor(tone),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        lineHeight = 22.sp
                    )
                )

                Spacer(modifier = Modifier.width(16.dp))

                // Keyed on viewModel, the same lambda instance is kept across recompositions.
                // Because Switch reads checked from uiData.qrIsChecked, the thumb only moves after
                // the view model publishes new data.
                val onCheckedChange: (Boolean) -> Unit = remember(viewModel) { { viewModel.switchQrPay(it) } }
                val colors = MaterialTheme.colors
                // Unchecked colours depend on the snippet tone
                val uncheckedThumbColor = when (tone) {
                    // Example: tone 4 gives the secondary thumb colour, while tone null or 1 falls
                    // to else and uses the theme's unchecked thumb.
                    2, 3, 5 -> primaryToneSwitchThumbColor
                    4, 6 -> secondaryToneSwitchThumbColor
                    else -> colors.switchUncheckedThumbColor
                }
                // Tones 4 and 6 reuse secondaryToneAccentColor for the track, the same colour
                // their divider gets further down.
                val uncheckedTrackColor = when (tone) {
                    2, 3, 5 -> primaryToneSwitchTrackColor
                    4, 6 -> secondaryToneAccentColor
                    else -> colors.switchUncheckedTrackColor
                }
                // For tinted tones the border reuses the thumb colour, so thumb and outline read
                // as one shape.
                val uncheckedBorderColor = when (tone) {
                    2, 3, 5 -> primaryToneSwitchThumbColor
                    4, 6 -> secondaryToneSwitchThumbColor
                    else -> colors.switchUncheckedBorderColor
                }

                // Disabled checked colours equal the enabled ones, so a checked switch only dims
                // with the column alpha while loading. Disabled unchecked colours always use the
                // theme defaults, so on tone 2 an unchecked switch changes colour while loading.
                Switch(
                    checked = uiData.qrIsChecked,
                    onCheckedChange = onCheckedChange,
                    enabled = !uiData.isLoading,
                    colors = SwitchColors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = switchCheckedTrackColor,
                        checkedBorderColor = Color.Transparent,
                        checkedIconColor = SwitchDefaults.colors().checkedIconColor,
                        uncheckedThumbColor = uncheckedThumbColor,
                        uncheckedTrackColor = uncheckedTrackColor,
                        uncheckedBorderColor = uncheckedBorderColor,
                        uncheckedIconColor = SwitchDefaults.colors().uncheckedIconColor,
                        disabledCheckedThumbColor = Color.White,
                        disabledCheckedTrackColor = switchCheckedTrackColor,
                        disabledCheckedBorderColor = Color.Transparent,
                        disabledCheckedIconColor = SwitchDefaults.colors().disabledCheckedIconColor,
                        disabledUncheckedThumbColor = colors.switchUncheckedThumbColor,
                        disabledUncheckedTrackColor = colors.switchUncheckedTrackColor,
                        disabledUncheckedBorderColor = colors.switchUncheckedBorderColor,
                        disabledUncheckedIconColor = SwitchDefaults.colors().disabledUncheckedIconColor
                    )
                )
            }

            // The remember has no key, so the lambda keeps the expandedState seen on first
            // composition. This row only ever sets it to true.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp, bottom = 16.dp)
                    .nonIndicationClickable(remember { { expandedState.value = true } }),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.qr_pay_snippet_titles_about),
                    modifier = Modifier,
                    style = TextStyle(
                        color = snippetSubtitleColor(tone),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start,
                        lineHeight = 22.sp
                    )
                )

                Spacer(modifier = Modifier.weight(1f))

                Icon(
                    painter = painterResource(R.drawable.ic_arrow_right_2),
                    modifier = Modifier.size(16.dp),
                    contentDescription = null,
                    tint = snippetIconTint(tone)
                )
            }

            // A 1dp Spacer with a background stands in for a divider across the full width.
            val dividerColors = MaterialTheme.colors
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(1.dp)
                    .background(
                        when (tone) {
                            // Tone 2 is split from 3 and 5 here even though the three share switch
                            // colours; tone 2 gets accentDividerColor.
                            2 -> accentDividerColor
                            3, 5 -> primaryToneDividerColor
                            4, 6 -> secondaryToneAccentColor
                            else -> dividerColors.dividerColor
                        },
                        RectangleShape
                    )
            )

            // The whole row, arrow included, forwards taps to onOpenClick without a ripple.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .nonIndicationClickable(onOpenClick),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tone is passed through unchanged as status.
                PaymentCardRow(
                    modifier = Modifier.padding(vertical = 16.dp),
                    iconId = uiData.cardIconResId,
                    paymentSystem = uiData.paymentSystem,
                    displayPan = uiData.cardDisplayPan,
                    status = tone
                )

                // The weighted spacer pushes the arrow to the end. The fixed 16dp spacer after it
                // keeps a gap when the card row takes all the width and the weighted spacer
                // shrinks to zero.
                Spacer(modifier = Modifier.weight(1f))

                Spacer(modifier = Modifier.width(16.dp))

                Icon(
                    painter = painterResource(R.drawable.ic_button_arrow_right),
                    modifier = Modifier.size(16.dp),
                    contentDescription = null,
                    tint = snippetIconTint(tone)
                )
            }
        }
    }
}
