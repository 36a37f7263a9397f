/*
 * Draws the map's search control: a rounded surface card with a search icon and a bold label laid
 * out in a row, and a tap anywhere on the card calls onClick. Unlike the filter control it has no
 * active indicator. Otherwise its layout, tint rule and tablet-dependent shadow match that
 * control.
 */
package sellatec.feature.map.presentation.controls

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
internal fun SearchButton(
    onClick: () -> Unit
) {
    val context: Context = LocalContext.current
    val colors: Colors = MaterialTheme.colors
    val isTablet: Boolean = context.isTablet()
    // The click handler is outermost so taps on the 10dp padding count. The shadow is added only
    // when isTablet() returns false, and background and shadow use the same 16dp corner shape.
    // Padding comes last so it insets the row's content rather than the background.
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
    // Width comes to 24dp for the icon, plus 4dp for the spacer, plus the label's width, plus 20dp
    // of padding. Vertical centering keeps the 24dp icon level with the 16sp label.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tint switches on colors.isLight between AccentColor and a fixed color, while the
        // label uses colors.textColor in both themes.
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = R.drawable.ic_search_2),
            tint = if (colors.isLight) AccentColor else Color(color = 0xFF999999),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = stringResource(id = R.string.map_controls_buttons_search),
            style = TextStyle(
                color = colors.textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        )
    }
}
