/*
 * Draws a row of inactive dots with one active dot laid over them. The active dot is moved by a
 * pixel offset to follow the pager's current page and its scroll fraction. The number of dots
 * comes from pageCount, not from the pager, and pageToDotIndex maps each pager page to a dot.
 */
package sellatec.core.common.presentation.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * dotHeight and spacing default to dotWidth. With pageCount 0, no inactive dots are drawn and the
 * active dot has no background.
 */
@Composable
fun HorizontalPagerIndicator(
    pagerState: PagerState,
    pageCount: Int,
    modifier: Modifier = Modifier,
    pageToDotIndex: (Int) -> Int = { it },
    activeColor: Color,
    inactiveColor: Color,
    dotWidth: Dp = 8.dp,
    dotHeight: Dp = dotWidth,
    spacing: Dp = dotWidth,
    shape: Shape = CircleShape
) {
    // Converted to whole pixels because the active dot is placed with an IntOffset.
    val dotWidthPx = with(LocalDensity.current) { dotWidth.roundToPx() }
    val spacePx = with(LocalDensity.current) { spacing.roundToPx() }

    // CenterStart lines the active dot up with the first inactive dot, so an offset of zero sits
    // on dot 0.
    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Built once and shared by every inactive dot.
            val dotModifier = Modifier
                .size(dotWidth, dotHeight)
                .background(inactiveColor, shape)

            repeat(pageCount) {
                Box(
                    modifier = dotModifier
                )
            }
        }

        // Active dot drawn over the inactive ones, following the pager scroll position
        Box(
            modifier = Modifier
                .offset {
                    // Position is the dot index plus the swipe fraction, clamped to the last dot.
                    // For example, dot 1 with fraction 0.5 gives 1.5; with 8 dp dots and 8 dp
                    // spacing at density 2, the x offset is (16 + 16) × 1.5 = 48 px.
                    val position = (pageToDotIndex(pagerState.currentPage) + pagerState.currentPageOffsetFraction)
                        .coerceIn(0f, (pageCount - 1).coerceAtLeast(0).toFloat())
                    IntOffset(x = ((dotWidthPx + spacePx) * position).roundToInt(), y = 0)
                }
                .size(dotWidth, dotHeight)
                .then(
                    if (pageCount > 0)
                        Modifier.background(activeColor, shape)
                    else Modifier
                )
        )
    }
}
