/*
 * Renders a button label as one centered, ellipsized line of text, colored by the enabled flag,
 * or, while the indicator is on, an empty text slot with a white RefreshSpinner laid over it. The
 * Text reports its measured width into remembered state, and the spinner receives that width as
 * its first argument.
 */
package app.fueling.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.swiperefresh.RefreshSpinner

class ButtonContent(
    private val showIndicator: Boolean,
    private val text: String,
    private val topPadding: Float,
    private val density: Density,
    private val enabled: Boolean,
    private val enabledColor: ULong,
    private val disabledColor: ULong,
    private val fontSize: TextUnit,
    private val fontWeight: FontWeight
) {

    @Composable
    operator fun invoke(rowScope: RowScope) {
        val buttonModifier = Modifier.padding(horizontal = 8.dp)
        Box(
            modifier = buttonModifier,
            contentAlignment = Alignment.Center,
        ) {
            // Blanking the text while the spinner shows keeps the Text in the layout, so the
            // padded line height still holds the button's height.
            val thisText = (if (showIndicator) "" else text)
            // Remembered across recompositions; it starts at 0.dp, so the spinner gets 0.dp until
            // the first size change is reported.
            val textWidth = remember { mutableStateOf(0.dp) }
            // the measured text width is handed to the spinner
            val textModifier = Modifier
                .padding(vertical = topPadding.dp)
                .onSizeChanged {
                    // onSizeChanged reports pixels, and density converts them, e.g. 300 px at
                    // density 2.5 becomes 120.dp.
                    val newTextWidth = with(density) { it.width.toDp() }
                    textWidth.value = newTextWidth
                }
            // The ULong is wrapped with Color(...) below.
            val color = if (enabled) enabledColor else disabledColor
            val style = TextStyle(
                color = Color(color),
                fontSize = fontSize,
                fontWeight = fontWeight,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
            Text(
                text = thisText,
                modifier = textModifier,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = style
            )

            // The spinner box is stacked over the Text inside the centered outer Box.
            if (showIndicator) {
                val indicatorModifier = Modifier.padding(vertical = 4.dp)
                Box(modifier = indicatorModifier, contentAlignment = Alignment.TopStart) {
                    RefreshSpinner(
                        textWidth.value,
                        Color.White,
                    )
                }
            }
        }
    }
}
