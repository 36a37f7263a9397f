/*
 * Draws the map's filter control: a rounded surface card holding a filter icon and a bold label,
 * with a small accent dot over the icon while isActive is true. The caller owns the filter state
 * and passes it in as isActive, and a tap anywhere on the card goes to onClick. The button keeps
 * no state of its own, so the dot only changes when the caller recomposes it with a new isActive.
 */
package sellatec.feature.map.presentation.controls

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.AccentColor
import sellatec.core.common.presentation.theme.surfaceColor
import sellatec.core.common.presentation.theme.textColor
import sellatec.core.common.utils.isTablet
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun FilterButton(
    isActive: Boolean,
    onClick: () -> Unit,
) {
    val context: Context = LocalContext.current
    val colors: Colors = MaterialTheme.colors
    // This result decides one thing only: whether the card gets a drop shadow.
    val isTablet: Boolean = context.isTablet()
    // Order matters here. The click handler comes first so the padded area is tappable too. Shadow
    // and background share the same 16dp rounded shape so their edges line up. Padding comes last
    // so it insets the content inside the background: 10dp per side adds 20dp to each dimension.
    val modifier: Modifier = Modifier
        .clickableNonIndication(onClick = onClick)
        .then(if (!isTablet) Modifier.shadow(
            elevation = 2.dp,
            shape = RoundedCornerShape(16.dp)
        ) else Modifier)
        .background(
            color = colors.surfaceColor,
            shape = RoundedCornerShape(16.dp)
        )
        .padding(10.dp)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.ic_filter),
                tint = if (colors.isLight) AccentColor else Color(color = 0xFF999999),
                contentDescription = null
            )
            // The Box takes the size of its largest child, the 24dp icon, so the 14dp dot sits in
            // the icon's top-right corner and overlaps it. align(TopEnd) overrides the Box's
            // TopStart alignment for this child only.
            if (isActive) Box(modifier = Modifier
                .size(14.dp)
                .background(
                    color = AccentColor,
                    shape = CircleShape
                )
                .align(Alignment.TopEnd))
        }
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = stringResource(id = R.string.map_controls_buttons_filter),
            style = TextStyle(
                color = colors.textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        )
    }
}
