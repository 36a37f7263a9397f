/*
 * Draws a widget header: a card icon picked from iconType, a bold title, and a fixed logo pushed
 * to the right end. The ColumnScope overload wraps a full-width, vertically centred Row around the
 * RowScope overload and leaves a 16 dp gap below it.
 */
package app.card.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.color.ColorProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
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
import sellatec.core.common.presentation.theme.OnPrimary
import sellatec.core.common.presentation.theme.Surface
import sellatec.core.common.utils.getCardIconRes
import ru.telnotro.lukoilmobileapp.R

class CardHeaderRow(private val title: String, private val iconType: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        with(scope) {
            // getCardIconRes maps iconType to a drawable resource id, and which icon each value
            // gives is decided there.
            val logoRes = getCardIconRes(iconType)
            Image(
                provider = ImageProvider(logoRes),
                contentDescription = null,
                modifier = GlanceModifier.width(44.dp)
            )
            Spacer(GlanceModifier.width(8.dp))
            // The title is Surface in light mode and OnPrimary in dark mode. wrapContentWidth
            // keeps the text only as wide as it needs, so the spacer after it can take the rest.
            Text(
                text = title,
                style = TextStyle(
                    color = ColorProvider(
                        Surface,
                        OnPrimary
                    ), fontSize = 20.sp, fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start
                ),
                modifier = GlanceModifier.wrapContentWidth()
            )
            // This weighted empty spacer takes all width left after the icon, title and logo, so
            // the logo sits at the right edge and the title stays beside the icon.
            Spacer(GlanceModifier.defaultWeight())
            Image(
                provider = ImageProvider(R.drawable.ic_sellatec_logo),
                contentDescription = null,
                modifier = GlanceModifier.height(18.dp)
            )
        }
    }

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Vertical centring lines up the 44 dp-wide icon, the 20 sp title and the 18 dp-high logo
        // on one axis.
        Row(
            modifier = GlanceModifier.fillMaxWidth(),
            verticalAlignment = Alignment.Vertical.CenterVertically
        ) {
            this@CardHeaderRow.invoke(this)
        }
        Spacer(GlanceModifier.height(16.dp))
    }
}
