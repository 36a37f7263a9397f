/*
 * Draws a ring filled with a sweep gradient and uses it as a pull-to-refresh indicator.
 * RefreshSpinner turns the ring without end. PullRefreshIndicator reads PullRefreshState.progress
 * to slide a round surface down and turn the ring in step with the pull. It swaps to the spinner
 * while refreshing is true.
 */
package sellatec.core.common.presentation.swiperefresh

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import sellatec.core.common.presentation.theme.accentColor

@Composable
fun RefreshSpinner(size: Dp = 36.dp, color: Color = MaterialTheme.colors.accentColor) {
    val infiniteTransition = rememberInfiniteTransition(label = String())
    val angle by infiniteTransition.animateFloat(
        initialValue = 0.0f, targetValue = 360.0f,
        animationSpec = infiniteRepeatable(animation = tween(1000, easing = LinearEasing)), label = ""
    )
    // Subtracting 180 matches the pull ring, which sits at offset * 360 - 180. A full pull leaves
    // that ring at 180 degrees and the spinner starts at -180, the same pose one turn apart, so
    // the switch does not jump.
    SweepRingIndicator(modifier = Modifier.size(size).rotate(angle - 180F), color = color)
}

@Composable
fun SweepRingIndicator(modifier: Modifier, color: Color = MaterialTheme.colors.accentColor) {
    val colors = listOf(Color.Transparent, color.copy(alpha = 0.2F), color)
    val sweepGradient = Brush.sweepGradient(colors)
    Box(modifier = modifier) {
        Box(
            Modifier.fillMaxSize()
                .drawWithContent {
                    drawContent()
                    // The dot is drawn outside the rotated border, 2 dp in from the left edge.
                    // That is the middle of the 4 dp border, so the dot sits on the ring.
                    drawCircle(color = color, radius = 2.dp.toPx(), center = Offset(2.dp.toPx(), size.height / 2))
                }
                .rotate(-180F)
                .border(4.dp, sweepGradient, CircleShape)
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PullRefreshIndicator(refreshing: Boolean, state: PullRefreshState, modifier: Modifier, threshold: Dp = 50.dp) {
    val progress = state.progress

    val color = MaterialTheme.colors.surface
    // progress goes past 1 when the pull passes the threshold, so it is clamped and the ring stops
    // at one full turn; for example, progress 1.5 gives offset 1, which is 180 degrees.
    val offset = progress.coerceIn(0.0f, 1.0f)
    val elevation = if (refreshing || progress > 0) 6.dp else 0.dp

    // Translation is progress * height - height. With the default 50 dp, progress 0 puts the
    // surface one full height above its place, 0.5 puts it 25 dp up, and 1 puts it where the
    // layout placed it.
    Surface(
        modifier = modifier.size(threshold).drawWithContent {
            // Hide the part of the indicator above its top edge while it slides in
            clipRect(top = 0f, left = -Float.MAX_VALUE, right = Float.MAX_VALUE, bottom = Float.MAX_VALUE) {
                this@drawWithContent.drawContent()
            }
        }.graphicsLayer { translationY = state.progress * size.height - size.height },
        shape = RoundedCornerShape(50), color = color, elevation = elevation
    ) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (refreshing) {
                RefreshSpinner()
            } else {
                SweepRingIndicator(modifier = Modifier.size(36.dp).rotate(offset * 360F - 180F))
            }
        }
    }
}
