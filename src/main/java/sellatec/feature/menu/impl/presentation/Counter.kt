/*
 * Draws a badge of white text on the accent color. It is shaped as a circle for a single character
 * and as a rounded rectangle for longer values, and nothing is drawn for an empty string.
 */
package sellatec.feature.menu.impl.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.ColorAccent

@Composable
fun Counter(modifier: Modifier, value: String) {
    if (value.isNotEmpty()) {
        Text(
            modifier = modifier
                .background(
                    color = ColorAccent,
                    shape = if (value.length == 1) {
                        // The background is applied before the padding, so the accent shape covers
                        // the padded area. For example, "5" gets a circle with 2 dp sides, and
                        // "12" gets 12 dp corners with 6 dp sides.
                        CircleShape
                    } else {
                        RoundedCornerShape(12.dp)
                    }
                )
                .padding(
                    vertical = 2.dp,
                    horizontal = (if (value.length == 1) 2 else 6).dp
                )
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // This layout step reports exactly the measured size and places the text at
                    // its top-left, so size and position stay as measured.
                    layout(placeable.width, placeable.height) {
                        placeable.placeRelative(0, 0)
                    }
                },
            text = value,
            style = TextStyle(
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp
            ),
        )
    }
}
