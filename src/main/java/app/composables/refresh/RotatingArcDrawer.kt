/*
 * Builds a draw-behind lambda that draws the content and then masks it with a white pie wedge that
 * shrinks as progress rises, all inside one offscreen layer.
 */
package app.composables.refresh

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas

/**
 * For progress 0.5 the sweep is -180, a half wedge from 190 degrees; the extra 5 px in size
 * overshoots the right and bottom edges.
 */
fun RotatingArcDrawer(progress: Float): ContentDrawScope.() -> Unit = {
    val canvas = drawContext.canvas.nativeCanvas
    val checkPoint = canvas.saveLayer(null, null)

    drawContent()

    // sweeps -360 degrees when progress is zero and nothing when progress is one
    val angle = -360f * (1 - progress)

    drawArc(
        color = Color.White,
        startAngle = 190f,
        sweepAngle = angle,
        useCenter = true,
        topLeft = Offset.Zero,
        size = Size(size.width + 5, size.height + 5),
    )

    canvas.restoreToCount(checkPoint)
}
