package sellatec.core.common.presentation.pager

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@ExperimentalFoundationApi
@Composable
@JvmName("Dots")
fun Dots(count: Int, pagerState: PagerState, modifier: Modifier, spacing: Dp = 6.dp) {

    val colors = MaterialTheme.colors

    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ) {

        // The dots use the passed spacing, and the worm's step below uses the same spacing.
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // With a count of zero no dots are drawn, yet the worm is still painted.
            repeat(count) {
                Box(
                    Modifier
                        .size(8.dp)
                        .background(if (colors.isLight) Color(0xFFCCCCCC) else Color(0xFF666666), CircleShape)
                )
            }
        }

        // The worm is darker than the dots in light theme and lighter in dark theme.
        val wormColor = if (colors.isLight) Color(0xFF999999) else Color(0xFFCCCCCC)

        // The worm is drawn over the dots, shifted by the current page and scroll offset
        Box(
            Modifier
                .drawBehind {
                    // One 8dp dot plus the spacing gap, the distance between neighbouring dot
                    // centres.
                    val step = (8.dp + spacing).toPx()
                    // The fraction lets the worm slide between dots while dragging. On page 2,
                    // half-way to page 3, it is 2.5, shifting the worm 2.5 * 14dp = 35dp at the
                    // default spacing.
                    val position = pagerState.currentPage + pagerState.currentPageOffsetFraction
                    translate(left = step * position) {
                        // An 8dp-wide rect with 4dp corners inside an 8dp box draws as a circle
                        // matching a dot.
                        drawRoundRect(
                            color = wormColor,
                            size = Size(8.dp.toPx(), size.height),
                            cornerRadius = CornerRadius(4.dp.toPx())
                        )
                    }
                }
                .size(8.dp)
        )
    }

}
