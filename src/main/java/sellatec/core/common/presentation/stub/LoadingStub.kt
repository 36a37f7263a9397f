/*
 * Covers its parent with a transparent box whose empty click handler takes every tap, so content
 * underneath cannot be touched while the box is shown.
 */
package sellatec.core.common.presentation.stub

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun LoadingStub() {
    // Remembered so the same interaction source survives recomposition; clickable with a null
    // indication takes it as an explicit argument.
    val interactionSource = remember { MutableInteractionSource() }
    // Transparent overlay that consumes clicks without showing an indication
    Box(
        Modifier.fillMaxSize().background(Color.Transparent, RectangleShape)
        .clickable(interactionSource, null, onClick = {})
    )
}
