/*
 * Draws a loading skeleton of two rows of four placeholder tiles, all painted with one diagonal
 * gradient that sweeps across in an endless one-second loop. ServicesSnippetShimmer rebuilds the
 * brush as the offset animates and passes it to every GradientShimmerBlock, so all tiles show the
 * highlight at the same moment.
 */
package sellatec.feature.partners_impl.presentation.services_snippet

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import sellatec.core.ui.theme.SellatecTheme

@Composable
fun ServicesSnippetShimmer(modifier: Modifier) {

    BoxWithConstraints(
        modifier = modifier,
    ) {

        val offsetTransition = rememberInfiniteTransition(label = "")
        // The offset is in pixels and goes from -1200 to 1200 over 1000ms, then jumps back to the
        // start and repeats.
        val startOffsetX by offsetTransition.animateFloat(
            initialValue = -2 * 600f,
            targetValue = 2 * 600f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1000)
            ), label = ""
        )

        // The gradient runs diagonally from (x,0) to (x+600,600) px. The repeated skeleton500
        // stops at both ends, together with the default clamp mode, keep everything outside that
        // band in the base colour, and g400 is the bright peak in the middle. The cast is needed
        // because GradientShimmerBlock takes a LinearGradient, not a Brush.
        val brush = Brush.linearGradient(
            colors = listOf(
                SellatecTheme.colors.skeleton500,
                SellatecTheme.colors.skeleton500,
                SellatecTheme.colors.g200,
                SellatecTheme.colors.g400,
                SellatecTheme.colors.g200,
                SellatecTheme.colors.skeleton500,
                SellatecTheme.colors.skeleton500
            ),
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + 600f, 600f)
        ) as LinearGradient

        Column {
            // Each row holds four 100dp tiles with 10dp gaps, and a 20dp spacer follows every row,
            // including the last.
            repeat(2) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    repeat(4) {
                        GradientShimmerBlock(brush = brush)
                    }
                }

                Spacer(modifier = Modifier.height(20.dp))
            }
        }

    }
}

// Placeholder of one service tile: the image square and a caption line one text row high.
@Composable
fun GradientShimmerBlock(brush: LinearGradient) {
    val density = LocalDensity.current
    Column {
        Box(
            modifier = Modifier
                .size(100.dp)
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(4.dp)
                )
        )
        Spacer(modifier = Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .width(100.dp)
                .height(with(density) { 16.sp.toDp() })
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(4.dp)
                )
        )
    }
}
