/*
 * Builds three Compose row layouts for card lists: a header with a title, a payment card line and
 * a selectable bank card line. Each row places a fixed-size leading icon, a 12dp gap and bold 16sp
 * text in a Row that starts from the left and centers its children vertically. Text colors come
 * from MaterialTheme.colors. The caller supplies the outer modifier, so size, padding and
 * placement are set from outside. Payment card rows color their text by a nullable status. Bank
 * card rows add optional click handling and a trailing check mark when selected.
 */
package sellatec.feature.payments.impl.presentation.bank_card_list

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.iconAccent
import sellatec.core.common.presentation.theme.statusIconColor
import sellatec.core.common.presentation.theme.statusTextColor
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import ru.telnotro.lukoilmobileapp.R

@Composable
fun CardTitleRow(
    modifier: Modifier,
    @DrawableRes iconId: Int,
    title: String,
) {
    val colors = MaterialTheme.colors
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 50dp box gives the icon a fixed footprint, so titles in stacked rows start at the
        // same horizontal offset whatever the drawable's intrinsic size; the image is stretched to
        // fill the box.
        Box(
            modifier = Modifier.size(50.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Image(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }
        Spacer(modifier = Modifier.size(12.dp))
        Text(
            text = title,
            style = TextStyle(
                color = colors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp,
            ),
        )
    }
}

@Composable
fun PaymentCardRow(
    modifier: Modifier,
    @DrawableRes iconId: Int,
    paymentSystem: String,
    displayPan: String,
    status: Int?,
) {
    val colors = MaterialTheme.colors
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This icon box is 40dp, smaller than the 50dp used by the title row and the bank card
        // row.
        Box(
            modifier = Modifier.size(40.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Image(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }
        Spacer(modifier = Modifier.size(12.dp))
        // Two spans share one Text. The payment system name takes statusIconColor(status) and the
        // PAN takes statusTextColor(status), with the same status passed to both, null included.
        // Only the separating space uses textPrimary from the TextStyle below, because span colors
        // override it.
        val text = buildAnnotatedString {
            withStyle(SpanStyle(
                color = statusIconColor(status)
            )) {
                append(paymentSystem)
            }
            append(" ")
            withStyle(SpanStyle(
                color = statusTextColor(status)
            )){
                append(displayPan)
            }
        }
        Text(
            text = text,
            style = TextStyle(
                color = colors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                lineHeight = 20.sp,
            ),
        )
    }
}

@Composable
fun BankCardRow(
    modifier: Modifier,
    @DrawableRes iconId: Int,
    bankTitle: String,
    cardNumber: String,
    isSelected: Boolean,
    onClick: (() -> Unit)?,
) {
    val colors = MaterialTheme.colors

    // When onClick is null, then(Modifier) adds nothing, so the row gets no click handling at all
    // rather than a handler that does nothing.
    Row(
        modifier = modifier
            .then(onClick
                ?.let { Modifier.clickableNonIndication(onClick = onClick) }
                ?: Modifier
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = sellatec.core.common.presentation.painterResource(iconId),
            contentDescription = null,
            modifier = Modifier
                .size(50.dp)
                .height(32.dp)
        )

        Spacer(modifier = Modifier.size(12.dp))

        // weight(1f) gives the title and number all width left after the icon, which pushes the
        // check mark to the row's end. The texts are top-aligned, so the 22sp and 20sp line
        // heights start from the same top edge.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = bankTitle,
                style = TextStyle(
                    color = colors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp,
                ),
            )
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = cardNumber,
                style = TextStyle(
                    color = colors.textSecondary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    lineHeight = 20.sp,
                ),
            )
        }

        // The spacer and check mark are emitted only for a selected row; unselected rows give the
        // whole remaining width to the texts.
        if (isSelected) {
            Spacer(modifier = Modifier.size(16.dp))
            Image(
                painter = painterResource(R.drawable.ic_done_small),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    if (colors.isLight) colors.iconAccent else Color(0xFFF3F3F3)
                )
            )
        }
    }
}
