/*
 * Draws three circles in a canvas, coloring each one from whether the pager can still scroll
 * backward or forward. Nothing is keyed to the page count.
 */
package sellatec.core.common.presentation.pager

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp

@Composable
fun Indicator(modifier: Modifier, pagerState: PagerState) {

    val colors = MaterialTheme.colors

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center
    ) {

        Canvas(modifier = Modifier.fillMaxSize(1f), onDraw = {

            for (i in 0..2) {
                // Centres sit a quarter of the canvas width apart, starting 10dp left of the edge
                // and 15dp above mid-height. On a 400px-wide canvas, circle 1 is at 100px minus
                // 10dp.
                drawCircle(
                    color = when (i) {
                        // On the first page only circle 2 takes the primary color. On a middle
                        // page all three do. On the last page only circle 0 does.
                        0 -> if (pagerState.canScrollBackward) colors.primary else colors.onSurface
                        1 -> if (pagerState.canScrollBackward && pagerState.canScrollForward) colors.primary else colors.onSurface
                        else -> if (pagerState.canScrollForward) colors.primary else colors.onSurface
                    },
                    radius = 10.dp.toPx(),
                    center = Offset(
                        x = -10.dp.toPx() + i * (this.size.width / 4),
                        y = (this.size.height / 2) - 15.dp.toPx()
                    )
                )
            }
        })
    }

}
