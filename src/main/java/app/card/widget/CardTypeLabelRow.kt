/*
 * Draws one label-and-value line for a card: a tinted icon chosen by variant, the label on the
 * left, and the value pushed to the right edge. It has only a RowScope overload, so a caller must
 * supply the Row it sits in.
 */
package app.card.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.color.ColorProvider
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentWidth
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import sellatec.core.common.presentation.theme.DarkPrimary
import sellatec.core.common.presentation.theme.LightPrimary
import sellatec.core.common.presentation.theme.OnPrimary
import sellatec.core.common.presentation.theme.Surface
import ru.telnotro.lukoilmobileapp.R

class CardTypeLabelRow(private val label: String, private val value: String, private val variant: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        with(scope) {
            // The icon is tinted LightPrimary by day and DarkPrimary by night, so both the store
            // and fuel drawables appear in the same theme colour.
            Image(
                provider = ImageProvider(
                    // Variants 1 and 2 show the store card icon, all others the fuel card icon
                    when (variant) {
                        1, 2 -> R.drawable.ic_store_card
                        else -> R.drawable.ic_fuel_card
                    }
                ),
                contentDescription = null,
                modifier = GlanceModifier.size(24.dp),
                colorFilter = ColorFilter.tint(
                    ColorProvider(
                        day = LightPrimary,
                        night = DarkPrimary
                    )
                )
            )
            Spacer(modifier = GlanceModifier.width(6.dp))
            // The label and value share the same 16 sp normal style, coloured Surface by day and
            // OnPrimary by night.
            Text(
                text = label,
                style = TextStyle(
                    color = ColorProvider(
                        Surface,
                        OnPrimary
                    ), fontSize = 16.sp, fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                ),
                modifier = GlanceModifier.wrapContentWidth()
            )
            // The weighted spacer takes up the free width, which leaves the value text at the
            // row's right edge even though its own TextAlign is Start.
            Spacer(GlanceModifier.defaultWeight())
            Text(
                text = value,
                style = TextStyle(
                    color = ColorProvider(
                        Surface,
                        OnPrimary
                    ), fontSize = 16.sp, fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                ),
                modifier = GlanceModifier.wrapContentWidth()
            )
        }
    }
}
