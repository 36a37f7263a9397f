package sellatec.feature.fueling_stepper.impl.presentation

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.theme.ProgressFillColor

/**
 * The step track of the fueling stepper, drawn across the canvas width; progress is the 1-based
 * step reached.
 */
fun DrawScope.drawFuelingProgress(
    viewModel: FuelingProgressViewModel,
    color: Color,
    progress: State<Int>,
) {
    run {
        val lineWidth = size.width
        // The width is split into one segment per gap between steps, so 5 steps on a 400px track
        // give 100px segments.
        val segmentWidth = lineWidth / (viewModel.steps.value.count() - 1)
        val centerY = size.height / 2

        // Track line
        drawLine(
            color = color,
            start = Offset(0f, centerY),
            end = Offset(size.width, centerY),
            strokeWidth = 6.dp.toPx(),
        )

        // Filled part of the track, clamped to the full width
        if (progress.value > 1f) {
            // Progress counts from 1 at the first step, so 2.5 with 100px segments fills 150px.
            val greenLineWidth = (progress.value - 1) * segmentWidth
            drawLine(
                color = ProgressFillColor,
                start = Offset(0f, centerY),
                end = Offset(minOf(greenLineWidth, size.width), centerY),
                strokeWidth = 6.dp.toPx(),
            )
        }
    }
}
