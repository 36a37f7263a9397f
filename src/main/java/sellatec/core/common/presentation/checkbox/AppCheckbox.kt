/*
 * Draws a custom 24dp rounded checkbox. When checked, the fill and border both use checkedColor
 * and a canvas draws a check stroke. When unchecked, they use the caller's boxColor and
 * borderColor. Taps toggle through clickableNonIndication, and the caller holds the checked value.
 */
package sellatec.core.common.presentation.checkbox

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.checkedColor

/**
 * strokeWidth, cornerRadius and padding are plain floats that are read as dp.
 */
@Composable
fun AppCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier,
    strokeWidth: Float = 2f,
    cornerRadius: Float = 8f,
    padding: Float = 4f,
    checkColor: Color = Color.White,
    boxColor: Color,
    borderColor: Color
) {
    val boxSize = 24f
    // The padding is applied before clickableNonIndication, so only the inner square responds to
    // taps. With the defaults, that square is 16dp.
    Box(
        modifier = modifier
            .size(boxSize.dp)
            .background(
                color = if (checked) checkedColor else boxColor,
                shape = RoundedCornerShape(cornerRadius.dp)
            )
            .border(
                width = strokeWidth.dp,
                color = if (checked) checkedColor else borderColor,
                shape = RoundedCornerShape(cornerRadius.dp)
            )
            .padding(padding.dp)
            .clickableNonIndication { onCheckedChange(!checked) }
    ) {
        if (checked) {
            // The canvas fills the padded interior. With the defaults, 24 - 2 * 4 gives 16dp.
            Canvas(modifier = Modifier.size((boxSize - 2 * padding).dp)) {
                // Check mark
                val path = Path().apply {
                    // Points are fractions of the canvas. On a 16dp canvas, the stroke runs from
                    // (0, 8) to (6.4, 14.4) and then to (16, 1.6).
                    moveTo(0f, size.height * 0.5f)
                    lineTo(size.width * 0.4f, size.height * 0.9f)
                    lineTo(size.width, size.height * 0.1f)
                }
                // The check stroke is fixed at 2dp; the strokeWidth parameter sets only the
                // border.
                drawPath(
                    path = path,
                    color = checkColor,
                    style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round)
                )
            }
        }
    }
}
