/*
 * Shows a horizontally scrolling row of category cards, each with a remote icon above its name,
 * and reports each tap to the caller as the category's name and id. Categories owns the row's
 * scroll state and turns it into a flag that is true once the first card has scrolled out of view.
 * An effect passes that flag to an optional callback, but only when it changes. CategoryItem draws
 * a single card inside whatever size and click handling the row gives it through the modifier.
 */
package sellatec.feature.partners_impl.presentation.common

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.coroutines.flow.distinctUntilChanged
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.textPrimary

@Composable
fun Categories(
    items: List<CategoryItemData>,
    onValueChanged: ((Boolean) -> Unit)? = null,
    clickCategoryItem: (name: String, id: String) -> Unit,
) {
    val listState = rememberLazyListState()
    // derivedStateOf makes readers update only when the boolean flips, not on every index change:
    // index 0 gives false, and moving from 3 to 4 stays true.
    val state by remember {
        derivedStateOf { listState.firstVisibleItemIndex > 0 }
    }
    // Reports changes of the scroll flag to the caller
    LaunchedEffect(Unit) {
        // snapshotFlow emits the current value first, so the callback gets false once at launch;
        // scrolling to index 1 then sends true once, and indexes 2, 3 send nothing more.
        snapshotFlow { state }
            .distinctUntilChanged()
            .collect { onValueChanged?.invoke(it) }
    }

    LazyRow(
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(items) {
            val onClick: () -> Unit = { clickCategoryItem.invoke(it.name, it.id) }
            // Every card is a fixed 104 by 84 dp, with 12 dp between cards and 16 dp at both ends
            // of the row.
            CategoryItem(
                modifier = Modifier
                    .width(104.dp)
                    .height(84.dp)
                    .clickable(onClick = onClick),
                categoryItemData = it,
            )
        }
    }
}

/**
 * The caller supplies size and click handling through the modifier; background and padding are
 * added after it, so they fall inside that size.
 */
@Composable
fun CategoryItem(
    modifier: Modifier,
    categoryItemData: CategoryItemData,
) {
    // The context is needed to build the image request below.
    val context: Context = LocalContext.current
    val density = LocalDensity.current
    val colors = MaterialTheme.colors
    Box(
        modifier = modifier
            .background(
                colors.cardBackground,
                RoundedCornerShape(4.dp)
            )
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both halves weigh 1f, so they share the inner height equally: 84 dp minus 2 × 8 dp
            // padding leaves 68 dp, or 34 dp each, with the icon pushed down and the text pushed
            // up so they meet in the middle.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.BottomCenter
            ) {
                // At 90% of its half, the icon gets about 79 by 31 dp of the 88 by 34 dp box. A
                // null description leaves the name text as the only label.
                AsyncImage(
                    modifier = Modifier.fillMaxSize(.9f),
                    model = ImageRequest.Builder(context)
                        .data(categoryItemData.iconUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    alignment = Alignment.CenterStart
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopCenter
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = categoryItemData.name,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = colors.textPrimary,
                        fontSize = 12.sp,
                        lineHeight = 16.sp,
                        letterSpacing = with(density) { 0.3.dp.toSp() },
                    )
                )
            }
        }
    }
}
