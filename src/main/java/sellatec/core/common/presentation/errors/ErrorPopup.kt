/*
 * Shows an error message in a popup placed by a fixed pixel offset from the screen's top-left
 * corner. A tap on the text and any dismiss request, such as a tap outside, both go to the same
 * callback.
 */
package sellatec.core.common.presentation.errors

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import kotlin.math.roundToInt

@Composable
fun ErrorPopup(message: String, onClick: () -> Unit) {
    val screenWidth = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.toPx() }.roundToInt()
    val screenHeight = with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.toPx() }.roundToInt()

    val offsetX = with(LocalDensity.current) { 150.dp.toPx() }.roundToInt()
    val offsetY = with(LocalDensity.current) { 180.dp.toPx() }.roundToInt()

    // Positions are in pixels. On a 1080px-wide screen at density 2.625, 150dp rounds to 394, so
    // xPos = 1080 - 540 - 394 = 146. yPos sits 180dp below the vertical middle.
    val xPos = screenWidth - (screenWidth / 2) - offsetX
    val yPos = (screenHeight / 2) + offsetY

    Popup(
        alignment = Alignment.TopStart,
        offset = IntOffset(xPos, yPos),
        onDismissRequest = onClick,
        properties = PopupProperties(
            clippingEnabled = false,
            dismissOnClickOutside = true
        ),
    ) {
        Text(
            text = message,
            modifier = Modifier.clickable(onClick = onClick)
        )
    }
}
