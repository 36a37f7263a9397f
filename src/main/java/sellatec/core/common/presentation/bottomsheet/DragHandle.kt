/*
 * Provides small composables for the top edge of bottom sheets. One is a tinted arrow image used
 * as a handle, one is an empty rounded-top strip, and one is a rounded-top strip with a short
 * pill-shaped bar. None of them calls another, and none holds state.
 */
package sellatec.core.common.presentation.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.theme.ColorWhiteIcon
import sellatec.core.common.presentation.theme.backgroundSheet
import ru.telnotro.lukoilmobileapp.R

/**
 * Centres the arrow drawable in a full-width box with 12dp above and below. The tint recolours the
 * image with color, and opacity is applied as alpha. A null contentDescription makes accessibility
 * services skip it.
 */
@Composable
@JvmName("DragHandle")
fun DragHandle(
    color: Color = ColorWhiteIcon,
    opacity: Float = 1f
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center,
        propagateMinConstraints = false
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_sheet_arrow_down),
            contentDescription = null,
            alpha = opacity,
            colorFilter = ColorFilter.tint(color)
        )
    }
}

/**
 * This strip is empty and 24dp tall, in the sheet colour, with 24dp rounded top corners. It
 * accepts no modifier, so callers cannot change its size or position.
 */
@Composable
fun BottomSheetContainer() {
    val colors = MaterialTheme.colors
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.backgroundSheet(), RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * The caller's modifier comes first in the chain, so anything it adds, such as padding, sits
 * outside the background and the rounded corners.
 */
@Composable
fun DragHandleWithModifier(modifier: Modifier) {

    val colors = MaterialTheme.colors
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.backgroundSheet(), RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This leaves 8dp above the bar. The bar is 11% of the strip's width, about 40dp on a
        // 360dp-wide strip, and 4dp tall with fully rounded ends.
        Spacer(Modifier.height(8.dp))

        // Handle bar, lighter in the light theme
        Box(
            modifier = Modifier
                .fillMaxWidth(0.11f)
                .height(4.dp)
                .background(Color(
                    if (colors.isLight) 0xFFD9D9D9 else 0xFF666666
                ), CircleShape)
        )

        // With 16dp below the bar, the whole strip is 8 + 4 + 16 = 28dp tall.
        Spacer(Modifier.height(16.dp))
    }
}
