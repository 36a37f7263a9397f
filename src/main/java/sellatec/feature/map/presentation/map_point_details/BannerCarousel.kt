/*
 * Shows the given image URLs as a horizontal pager with one page per URL. The 16 dp side padding
 * lets neighbouring pages peek in. Drawing of each page is handed to pagerImageContent, which gets
 * the same pager state.
 */
package sellatec.feature.map.presentation.map_point_details

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BannerCarousel(
    urls: List<String>,
    modifier: Modifier
) {
    // An empty list returns before any pager state is remembered, so nothing is composed.
    if (urls.isEmpty()) return

    // 1. ИНИЦИАЛИЗАЦИЯ: Пейджер требует состояния pagerState
    val pagerState = rememberPagerState(pageCount = { urls.size })


    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        pageContent = pagerImageContent(pagerState, urls),
    )
}
