/*
 * Returns the page lambda for a horizontal pager of images. Each page gets a 4 dp gap on the sides
 * that face a neighbouring page and loads its URL with a placeholder. A graphics layer scales and
 * fades each page by its distance from the scroll position. imageUrls is indexed directly by page,
 * so it needs at least as many entries as the pager has pages.
 */
package sellatec.feature.map.presentation.map_point_details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.graphicsLayer
import kotlin.math.absoluteValue
import sellatec.core.common.presentation.images.imageWithPlaceholder

// Page content for a HorizontalPager showing the station images.
fun pagerImageContent(
    pagerState: PagerState,
    imageUrls: List<String>,
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    val startPadding by remember(page) {
        mutableStateOf(if (page > 0) 4.dp else 0.dp)
    }
    val endPadding by remember(page) {
        // Example with 3 pages: pages 0 and 1 get a 4 dp end gap and page 2 gets none.
        mutableStateOf(if (page < pagerState.pageCount - 1) 4.dp else 0.dp)
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = startPadding, end = endPadding),
    ) {
        imageWithPlaceholder(
            modifier = Modifier
                .fillMaxWidth()
                .pagerItemTransformation(pagerState, page),
            url = imageUrls[page],
            placeholderSize = 24f
        )
    }
}

/** Pages shrink and fade as they move away from the centre: 85% size and 50% alpha one page off. */
private fun Modifier.pagerItemTransformation(pagerState: PagerState, page: Int) = graphicsLayer {
    // Distance in pages from the scroll position, capped at 1. Example: current page 2 with
    // fraction 0.4 gives 0.4 for page 2 (scale 0.94, alpha 0.8) and 0.6 for page 3 (scale 0.91,
    // alpha 0.7).
    val offset = ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction).absoluteValue.coerceIn(0f, 1f)
    scaleX = 1f - 0.15f * offset
    scaleY = 1f - 0.15f * offset
    alpha = 1f - 0.5f * offset
}
