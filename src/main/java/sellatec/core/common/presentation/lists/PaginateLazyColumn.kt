/*
 * Wraps LazyColumn with infinite scroll. A derived near-end flag and the enabled and paginating
 * inputs are the keys of an effect that calls onLoadMore. While loading is allowed, a spinner row
 * follows the caller's items. After a page arrives, paginating going back to false restarts the
 * effect, so a list that is still near its end asks for the next page.
 */
package sellatec.core.common.presentation.lists

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.theme.accentColor

/**
 * A LazyColumn that asks for the next page: while [enabled] and not [paginating], [onLoadMore] runs when the last
 * visible item comes within [threshold] items of the end, and a loading row closes the list. Null layout
 * arguments take LazyColumn's defaults.
 */
@Composable
fun PaginateLazyColumn(
    modifier: Modifier?,
    listState: LazyListState,
    contentPadding: PaddingValues?,
    verticalArrangement: Arrangement.Vertical?,
    horizontalAlignment: Alignment.Horizontal?,
    flingBehavior: FlingBehavior?,
    enabled: Boolean,
    threshold: Int,
    paginating: Boolean,
    onLoadMore: () -> Unit,
    itemContent: LazyListScope.() -> Unit
) {
    // Keyed on threshold, so a new value rebuilds the derived flag instead of keeping the old
    // cutoff.
    val nearEnd = remember(listState, threshold) {
        // derivedStateOf turns each scroll's layout change into a Boolean, so readers recompose
        // only when that Boolean flips.
        derivedStateOf {
            val info = listState.layoutInfo
            // With 20 items and threshold 3, this becomes true once the last visible index reaches
            // 16. An empty list is never near its end. The spinner row also counts toward
            // totalItemsCount.
            info.totalItemsCount > 0 && (info.visibleItemsInfo.lastOrNull()?.index ?: 0) >= info.totalItemsCount - 1 - threshold
        }
    }
    val loadMore = enabled && !paginating
    // The effect runs only when a key changes, so one crossing into the near-end zone calls
    // onLoadMore once.
    LaunchedEffect(nearEnd.value, loadMore) { if (nearEnd.value && loadMore) onLoadMore() }
    // These arguments are positional, and the false is reverseLayout.
    LazyColumn(
        modifier ?: Modifier, listState, contentPadding ?: PaddingValues(0.dp), false,
        verticalArrangement ?: Arrangement.Top, horizontalAlignment ?: Alignment.Start,
        flingBehavior ?: ScrollableDefaults.flingBehavior()
    ) {
        itemContent()
        // The row shows whenever loading is allowed, not only near the end.
        if (loadMore) item {
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = MaterialTheme.colors.accentColor)
            }
        }
    }
}
