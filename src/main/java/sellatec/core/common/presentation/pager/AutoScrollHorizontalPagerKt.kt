/*
 * Wraps HorizontalPager with optional timed paging: while autoScroll is on, the pager has pages
 * and no scroll is running, each page the pager settles on schedules a move to the next page.
 */
@file:JvmName("AutoScrollHorizontalPagerKt")

package sellatec.core.common.presentation.pager

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun AutoScrollHorizontalPager(
    modifier: Modifier,
    pagerState: PagerState,
    userScrollEnabled: Boolean,
    autoScroll: Boolean,
    content: @Composable PagerScope.(page: Int) -> Unit,
) {
    val scope = rememberCoroutineScope()

    // Two seconds after each page change, move on to the next page (wrapping around)
    if (autoScroll && !pagerState.isScrollInProgress && pagerState.pageCount > 0) {
        // Keying on currentPage cancels the pending delay whenever the page changes. A running
        // scroll removes the effect from composition, so a user swipe restarts the 2 s wait. For
        // example, with 3 pages, page 2 moves to (2 + 1) mod 3 = 0.
        LaunchedEffect(key1 = pagerState.currentPage) {
            delay(2000)
            // The scroll runs in the remembered scope rather than the effect's own scope, so it is
            // not cancelled when the page change it causes restarts the effect.
            scope.launch {
                val nextPage = (pagerState.currentPage + 1).mod(pagerState.pageCount)
                pagerState.animateScrollToPage(nextPage)
            }
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        userScrollEnabled = userScrollEnabled,
        pageContent = content
    )
}
