/*
 * Provides row content for two UI toolkits. SettingsIcon runs in a Compose RowScope and draws a
 * settings icon button followed by a gap. ToolbarOrPointsContent runs in a Glance RowScope and
 * shows a points icon next to a pluralized points label. Because the receivers differ, each
 * function can only be called inside its own toolkit's Row.
 */
package app.toolbar

import android.content.res.Resources
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.color.ColorProvider
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import sellatec.core.common.presentation.theme.Black
import sellatec.core.common.presentation.theme.LightOnSurface
import ru.telnotro.lukoilmobileapp.R

/**
 * The icon is drawn in tint, a packed Color. A 4 dp gap follows the button.
 */
@Composable
internal fun RowScope.SettingsIcon(
    onClick: () -> Unit,
    tint: Long
) {
    // The button is centered vertically in the row, and the icon has no content description.
    IconButton(
        modifier = Modifier.align(Alignment.CenterVertically),
        onClick = onClick,
        content = { Icon(painterResource(R.drawable.ic_settings_black), null, Modifier.size(24.dp), Color(tint.toULong())) }
    )

    Spacer(Modifier.width(4.dp))
}

@Composable
internal fun androidx.glance.layout.RowScope.ToolbarOrPointsContent(
    resources: Resources,
    points: Long
) {
    // Glance takes the image by resource id and draws it at a fixed 24 dp square.
    Image(
        provider = ImageProvider(R.drawable.ic_points_card),
        contentDescription = null,
        modifier = GlanceModifier.size(24.dp)
    )

    androidx.glance.layout.Spacer(GlanceModifier.width(4.dp))

    // The plural form is chosen from points.toInt(), and the shown number comes from the full Long
    // text. For example, 5 selects the form for quantity 5 and fills in "5".
    Text(
        text = resources.getQuantityString(R.plurals.card_points, points.toInt(), points.toString()),
        style = TextStyle(
            color = ColorProvider(
                day = Black,
                night = LightOnSurface
            ),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Start
        )
    )
}
