/*
 * Renders one counter: a 24dp icon, a 2dp gap, then the count as bold 16sp text. The variant
 * argument chooses only the icon, while size, spacing and text style stay the same. ActionsRow
 * calls it with 0 for coupons and with 1 for burning points, each inside its own half-row.
 */
package app.card.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.AndroidResourceImageProvider
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.color.DayNightColorProvider
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.TextPrimaryDay
import sellatec.core.common.presentation.theme.TextPrimaryNight
import ru.telnotro.lukoilmobileapp.R

@Composable
fun RowScope.CardCounter(variant: Int, count: Int) {
    // Only 0 selects the coupons icon. Any other value, for example 2, falls through to the
    // burning-points icon.
    if (variant == 0) {
        Image(
            provider = AndroidResourceImageProvider(R.drawable.ic_coupons_card),
            contentDescription = null,
            modifier = GlanceModifier.size(24.dp)
        )
    } else {
        Image(
            provider = AndroidResourceImageProvider(R.drawable.ic_burning_points_card),
            contentDescription = null,
            modifier = GlanceModifier.size(24.dp)
        )
    }
    Spacer(GlanceModifier.width(2.dp))
    // The count is shown as its plain Int string, for example 0 as "0" and -3 as "-3". No cap is
    // applied, and a zero count is not hidden.
    Text(
        text = "$count",
        style = TextStyle(
            color = DayNightColorProvider(TextPrimaryDay, TextPrimaryNight),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
        )
    )
}
