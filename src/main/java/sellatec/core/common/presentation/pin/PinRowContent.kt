/*
 * Lays out count CodeBox entries in a centered row, giving each its index and the full pin text.
 */
package sellatec.core.common.presentation.pin

import androidx.compose.animation.ExperimentalAnimationApi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
@ExperimentalAnimationApi
internal fun PinRowContent(
    count: Int,
    pin: String,
    masked: Boolean
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (i in 0 until count) {
            // Masking keeps the length, so the pin "12" becomes "••" for every box, and error is
            // always false here.
            CodeBox(index = i, text = if (masked) "•".repeat(pin.length) else pin, error = false)
        }
    }
}
