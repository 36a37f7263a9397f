/*
 * Fills the sheet's drag handle slot with the station photos in MapPointDetailsSheet, and opens a
 * full-screen carousel dialog over them while showCarousel is true. Both views share one pager
 * state. The dialog opens at the inline pager's current page, and each page it reports is animated
 * to in the inline pager. Two extension helpers launch the same scroll and convert a pixel height
 * into a Dp state.
 */
package sellatec.feature.map.presentation.map_point_details

import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.full_screen_image_carousel.FullScreenImageCarouselDialog

@Composable
fun ImageDragHandle(
    modifier: Modifier,
    urls: List<String>,
    cornerRadius: Float,
    isExpanded: Boolean,
) {
    val currentDensity = LocalDensity.current

    val coroutineScope = rememberCoroutineScope()

    // rememberSaveable keeps the dialog's open flag across configuration changes. The same state
    // object is handed to the sheet as autoScrollBlocked.
    val showCarousel = rememberSaveable { mutableStateOf(false) }

    // pageCount is a lambda, so the count follows the current urls list each time it is read.
    val pageIndex = rememberPagerState(pageCount = { urls.size })

    val heightState = remember { mutableStateOf(0.dp) }

    BoxWithConstraints(
        modifier = modifier.fillMaxWidth()
    ) {

        MapPointDetailsSheet(
            density = currentDensity,
            pagerState = pageIndex,
            isIndicatorVisible = isExpanded,
            autoScrollBlocked = showCarousel,
            imageCornerRadius = cornerRadius,
            photoUrls = urls,
            bottomOffset = heightState,
        )
    }


    if (showCarousel.value) {
        FullScreenImageCarouselDialog(
            urls,
            pageIndex.currentPage,
            { page ->
                coroutineScope.launch {
                    // Runs in the composition's scope, so the scroll is cancelled if the handle
                    // leaves composition.
                    pageIndex.animateScrollToPage(page)
                }
            },
            { showCarousel.value = false }
        )
    }
}

/** Scrolls the inline pager to the page picked in the full-screen carousel. */
internal fun CoroutineScope.scrollToPage(pagerState: PagerState, page: Int) = launch { pagerState.animateScrollToPage(page) }

/** Stores a measured pixel height as Dp. */
internal fun Density.storeHeight(heightPx: Int, state: MutableState<Dp>) {
    // toDp divides by this Density's factor, so 300 px at density 2.5 stores 120 dp.
    state.value = heightPx.toDp()
}
