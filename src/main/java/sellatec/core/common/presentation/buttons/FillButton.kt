/*
 * Renders a filled Material 3 button with no elevation, and shows a spinner in place of the label
 * while loading. The disabled look is drawn by hand: the container and text colours switch to
 * theme colours. The button is never given enabled, so it still receives clicks, and the onClick
 * wrapper drops them when disabled or loading.
 */
package sellatec.core.common.presentation.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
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
import sellatec.core.common.presentation.theme.PrimaryColor
import sellatec.core.common.presentation.theme.disabledButtonColor

@Composable
fun fillButton(
    modifier: Modifier,
    text: String,
    height: Dp = 32.dp,
    backgroundColor: Color = PrimaryColor,
    cornerRadius: Dp = 16.dp,
    shape: Shape = RoundedCornerShape(cornerRadius),
    border: BorderStroke? = null,
    textColor: Color = Color.White,
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight = FontWeight.Bold,
    topPadding: Dp = 8.dp,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit
) {
    // These are the Material 2 theme colours from androidx.compose.material, even though the
    // button itself is Material 3.
    val colors = MaterialTheme.colors
    val density = LocalDensity.current

    Button(
        onClick = { if (enabled && !isLoading) onClick() },
        modifier = modifier.heightIn(min = height),
        colors =
            ButtonDefaults.buttonColors(
                containerColor = if (enabled) backgroundColor else colors.disabledButtonColor
            ),
        shape = shape,
        elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp),
        border = border,
        contentPadding = PaddingValues(8.dp)
    ) {
        if (isLoading) {
            // The spinner is sized from fontSize through density, so 16.sp at font scale 1 gives a
            // 16.dp spinner, which keeps the button near its text height.
            CircularProgressIndicator(
                modifier = Modifier.size(with(density) { fontSize.toDp() }),
                color = textColor,
                strokeWidth = 2.dp
            )
        } else {
            // topPadding pushes the label down inside the 8.dp content padding, so its default
            // adds to the space above the text.
            Text(
                text = text,
                modifier = Modifier.padding(top = topPadding),
                color = if (enabled) textColor else colors.onSurface,
                fontSize = fontSize,
                fontWeight = fontWeight
            )
        }
    }
}
