/*
 * Draws a card's balance line: the card icon, then the amount as bold text that calls onClick when
 * tapped. The variant argument picks the layout. With 0 the text fills the remaining width. With
 * any other value the text shrinks to its content, and a weighted spacer pushes a logo to the end
 * edge. BankCardSection passes 0 and CardInfoColumn passes 1.
 */
package app.card.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.AndroidResourceImageProvider
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.action.clickable
import androidx.glance.color.DayNightColorProvider
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentWidth
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.TextPrimaryDay
import sellatec.core.common.presentation.theme.TextPrimaryNight
import sellatec.core.common.utils.getCardIconRes
import ru.telnotro.lukoilmobileapp.R

@Composable
fun RowScope.BalanceRow(
    iconRes: Int,
    amount: Long,
    onClick: () -> Unit,
    variant: Int,
) {
    // The icon id goes through getCardIconRes before it is loaded, so iconRes is not used as the
    // drawable id itself.
    Image(
        provider = AndroidResourceImageProvider(getCardIconRes(iconRes)),
        contentDescription = null,
        modifier = GlanceModifier.width(44.dp)
    )
    Spacer(GlanceModifier.width(8.dp))

    // The amount is printed as-is with a fixed suffix, for example 1500 becomes "1500 Б". Digits
    // are not grouped, and a negative amount keeps its minus sign.
    val title = "$amount Б"

    // Only 0 is tested here, so every other variant, not just 1, takes the logo layout.
    if (variant == 0) {
        Text(
            text = title,
            modifier = GlanceModifier
                .fillMaxWidth()
                .clickable(onClick),
            style = TextStyle(
                color = DayNightColorProvider(TextPrimaryDay, TextPrimaryNight),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
            )
        )
    } else {
        Text(
            text = title,
            modifier = GlanceModifier
                .wrapContentWidth()
                .clickable(onClick),
            style = TextStyle(
                color = DayNightColorProvider(TextPrimaryDay, TextPrimaryNight),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
            )
        )

        // This weighted spacer takes all leftover width. That is why the text above uses
        // wrapContentWidth: the spacer keeps the logo flush against the end edge.
        Spacer(GlanceModifier.defaultWeight())

        Image(
            provider = AndroidResourceImageProvider(R.drawable.ic_sellatec_logo),
            contentDescription = null,
            modifier = GlanceModifier.height(18.dp)
        )
    }
}
