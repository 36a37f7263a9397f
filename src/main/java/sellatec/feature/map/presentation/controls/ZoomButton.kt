/*
 * Draws the map's zoom control: one rounded surface card stacking a zoom-in icon above a zoom-out
 * icon. Unlike the other controls, the card itself takes no click. Each icon carries its own
 * handler, so onClickZoomIn and onClickZoomOut fire independently and the caller decides what each
 * does to the map.
 */
package sellatec.feature.map.presentation.controls

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.surfaceColor
import sellatec.core.common.utils.isTablet
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun ZoomButton(
    onClickZoomIn: () -> Unit,
    onClickZoomOut: () -> Unit
) {
    val context: Context = LocalContext.current
    val colors: Colors = MaterialTheme.colors
    val isTablet: Boolean = context.isTablet()

    // There is no click modifier here, so taps on the padding or on the gap between the icons do
    // nothing. The shadow is added only when isTablet() returns false, followed by the rounded
    // background and then 10dp of inner padding.
    val modifier: Modifier = Modifier
        .then(if (!isTablet) Modifier.shadow(
            elevation = 2.dp,
            shape = RoundedCornerShape(16.dp)
        ) else Modifier)
        .background(
            color = colors.surfaceColor,
            shape = RoundedCornerShape(16.dp)
        )
        .padding(10.dp)

    // Height works out to 24 + 20 + 24 = 68dp of content plus 20dp of padding, 88dp in all. Width
    // is 24 + 20 = 44dp.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The click is applied after size, so each tap target is exactly the 24dp icon. Both icons
        // pick their tint from colors.isLight in the same way.
        Icon(
            modifier = Modifier
                .size(24.dp)
                .clickableNonIndication(onClick = onClickZoomIn),
            painter = painterResource(id = R.drawable.ic_zoom_in),
            tint = if (colors.isLight) Color(color = 0xFF121212) else Color(color = 0xFFF8F8F8),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(20.dp))
        Icon(
            modifier = Modifier
                .size(24.dp)
                .clickableNonIndication(onClick = onClickZoomOut),
            painter = painterResource(id = R.drawable.ic_zoom_out),
            tint = if (colors.isLight) Color(color = 0xFF121212) else Color(color = 0xFFF8F8F8),
            contentDescription = null
        )
    }
}
