/*
 * Renders an outlined Material 2 button: the background is transparent in both states, the border
 * colour follows enabled, and a label or spinner is shown in the matching text colour. Unlike
 * fillButton, enabled is passed to Button, so a disabled button blocks clicks itself. The onClick
 * wrapper also ignores taps while loading.
 */
package sellatec.core.common.presentation.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.DisabledColor
import sellatec.core.common.presentation.theme.PrimaryColor

@Composable
fun strokeButton(
    modifier: Modifier,
    text: String,
    shape: Shape = RoundedCornerShape(16.dp),
    fontWeight: FontWeight = FontWeight.Medium,
    borderWidth: Dp = 2.dp,
    enabledBorderColor: Color = PrimaryColor,
    disabledBorderColor: Color = DisabledColor,
    enabledTextColor: Color = PrimaryColor,
    disabledTextColor: Color = DisabledColor,
    fontSize: TextUnit = 16.sp,
    topPadding: Dp = 8.dp,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit
) {
    val density = LocalDensity.current
    // The minimum height is fixed at 52.dp and cannot be changed by callers, though the content
    // can make the button taller.
    Button(
        onClick = { if (enabled && !isLoading) onClick() },
        modifier = modifier.heightIn(min = 52.dp),
        enabled = enabled,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
        shape = shape,
        border = BorderStroke(
            width = borderWidth,
            color = if (enabled) enabledBorderColor else disabledBorderColor
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            disabledBackgroundColor = Color.Transparent
        )
    ) {
        // This colour is computed once inside the content, so the spinner and text share it; a
        // loading button that is also disabled shows its spinner in disabledTextColor.
        val textColor = if (enabled) enabledTextColor else disabledTextColor
        if (isLoading) {
            // The spinner uses the same sizing as fillButton: fontSize is converted to dp, so
            // 16.sp at font scale 1 gives 16.dp.
            CircularProgressIndicator(
                modifier = Modifier.size(with(density) { fontSize.toDp() }),
                color = textColor,
                strokeWidth = 2.dp
            )
        } else {
            // topPadding shifts the label down within the 52.dp minimum height; the default is
            // 8.dp.
            Text(
                text = text,
                modifier = Modifier.padding(top = topPadding),
                color = textColor,
                fontSize = fontSize,
                fontWeight = fontWeight
            )
        }
    }
}
