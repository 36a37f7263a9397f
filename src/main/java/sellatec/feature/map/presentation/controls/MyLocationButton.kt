/*
 * Draws the map's my-location control as a single icon on a rounded surface card, and a tap
 * anywhere on the card calls onClick. It uses the same card styling as the other map controls but
 * has no label and no active state.
 */
package sellatec.feature.map.presentation.controls

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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
internal fun MyLocationButton(
    onClick: () -> Unit
) {
    val context: Context = LocalContext.current
    val colors: Colors = MaterialTheme.colors
    val isTablet: Boolean = context.isTablet()

    // This is the same chain the other controls use. Click comes first so the 10dp padding is
    // tappable. The shadow is added only when isTablet() returns false, then come the rounded
    // background and the inner padding.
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

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding applied after size shrinks the drawn glyph inside the fixed 24dp box: it is 24 −
        // 3 − 2 = 19dp wide and 24 − 2 − 3 = 19dp tall. Because start and bottom padding are the
        // larger values, the glyph sits slightly toward the end and top edges.
        Icon(
            modifier = Modifier
                .size(24.dp)
                .padding(
                    top = 2.dp,
                    end = 2.dp,
                    start = 3.dp,
                    bottom = 3.dp
                ),
            painter = painterResource(id = R.drawable.ic_my_location),
            tint = if (colors.isLight) Color(color = 0xFF121212) else Color(color = 0xFFF8F8F8),
            contentDescription = null
        )
    }
}
