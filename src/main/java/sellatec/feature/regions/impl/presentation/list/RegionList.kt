/*
 * Renders a list of regions in Compose. RegionList shows either a not-found placeholder or a lazy
 * list of RegionListItem rows keyed by id, and it scrolls to the selected row whenever the region
 * list changes. Each row compares its own id with selectedId and loadingId to choose between a
 * tick, a spinner or nothing. Clicks are passed back through onItemClick with the row's data.
 */
package sellatec.feature.regions.impl.presentation.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.swiperefresh.RefreshSpinner
import sellatec.core.common.presentation.theme.text
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun RegionList(
    regions: List<RegionListItemData>,
    selectedId: String?,
    loadingId: String?,
    modifier: Modifier,
    onItemClick: (RegionListItemData) -> Unit
) {
    val colors = MaterialTheme.colors
    // Remembered outside the branch so the scroll effect below can reach it, and it keeps the
    // scroll position across recompositions.
    val listState = rememberLazyListState()
    // An empty list shows a centered image and two texts instead of the lazy list.
    if (regions.isEmpty()) {
        // verticalScroll lets the placeholder scroll when it is taller than the height given by
        // modifier.
        Column(
            modifier = modifier.padding(horizontal = 32.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(48.dp))
            // The image is 55% as wide as the column's content, which is the incoming width minus
            // 32dp of padding on each side.
            Image(
                painter = painterResource(id = R.mipmap.ic_search_no_result),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(fraction = 0.55f),
                contentScale = ContentScale.FillHeight
            )
            Spacer(Modifier.height(24.dp))
            Text(
                text = stringResource(id = R.string.regions_search_titles_not_found_title),
                style = TextStyle(
                    color = colors.text,
                    fontSize = 20.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = stringResource(id = R.string.regions_search_titles_not_found_subtitle),
                style = TextStyle(
                    color = colors.text,
                    fontSize = 16.sp,
                    lineHeight = 22.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            )
            Spacer(Modifier.height(16.dp))
        }
    } else {
        // The content lambda is remembered with everything it captures as keys, so it is rebuilt
        // only when regions, either id or the click handler changes; an onItemClick recreated on
        // each parent recomposition rebuilds it every time.
        LazyColumn(
            modifier = modifier,
            state = listState,
            content = remember(regions, selectedId, loadingId, onItemClick) {
                {
                    // Keying rows by id keeps each row's remembered height with its region when
                    // the list changes, and duplicate ids in regions make LazyColumn throw.
                    items(
                        items = regions,
                        key = { it.id }
                    ) {
                        RegionListItem(it, selectedId, loadingId, Modifier.clickable { onItemClick(it) })
                    }
                    item {
                    }
                }
            }
        )
    }

    // Restarts only when regions changes, so a change to selectedId alone does not move the list.
    LaunchedEffect(regions) {
        val selectedIndex = regions.indexOfFirst {
            it.id == selectedId
        }
        // indexOfFirst gives -1 when no row matches or selectedId is null, and maxOf turns that
        // into 0 (the top); a selected id at index 3 scrolls to 3.
        listState.scrollToItem(maxOf(selectedIndex, 0))
    }
}

@Composable
internal fun RegionListItem(
    regionListItemData: RegionListItemData,
    selectedId: String?,
    loadingId: String?,
    modifier: Modifier
) {
    val density = LocalDensity.current
    val colors = MaterialTheme.colors
    // Row height is tracked to size the loading indicator
    val rowHeight = remember { mutableStateOf(0.dp) }
    Row(
        modifier = modifier.onSizeChanged {
            // onSizeChanged reports pixels, converted here to dp with the current density; the
            // value starts at 0.dp, so the spinner has no size until the first layout.
            rowHeight.value = with(density) { it.height.toDp() }
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 16dp of vertical padding around a 24sp line makes a row about 56dp tall at the default
        // font scale, and that height sizes the spinner.
        Text(
            text = regionListItemData.title,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            style = TextStyle(
                color = colors.text,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                textAlign = TextAlign.Start
            )
        )
        // The weighted spacer pushes the tick or spinner to the row's end.
        Spacer(Modifier.weight(1f))
        // Selection wins over loading: when selectedId and loadingId are the same id, only the
        // tick shows.
        if (regionListItemData.id == selectedId) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_done),
                contentDescription = "selected",
                modifier = Modifier.fillMaxHeight(0.8f),
                tint = Color.Green
            )
            Spacer(Modifier.width(16.dp))
        } else if (regionListItemData.id == loadingId) {
            // The spinner is 40% of the measured row height, so a 56dp row gives 22.4dp.
            RefreshSpinner(rowHeight.value * 0.4f)
            Spacer(Modifier.width(16.dp))
        }
        // Every row gets this 8dp, so a row with a tick or spinner ends 24dp from the edge and a
        // plain row 8dp.
        Spacer(Modifier.width(8.dp))
    }
}
