/*
 * Shows the coupons screen: a toolbar, two tab chips above a two-page horizontal pager, and a
 * modal bottom sheet driven by the view model. The chips and the pager share one PagerState. A
 * chip is highlighted when currentPage equals its index, and its action is built with that same
 * index. Page bodies come from one remembered CouponsPagerContent object, invoked with the page
 * number. The sheet is composed only while isCouponSheetVisible holds true, and dismissing it
 * writes false back. CouponsList lays items in a horizontal row, and ClickableItem draws one chip.
 */
package sellatec.feature.coupons_impl.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.Accent
import sellatec.core.common.presentation.theme.bottomSheetBackgroundColor
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.toolbar.ToolbarTitleOnly
import ru.telnotro.lukoilmobileapp.R

/**
 * Coupons of the card: active coupons on the first page, archived ones on the second. A tap on a
 * coupon opens its code in the bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CouponsScreen(
    navigationBack: () -> Unit,
    viewModel: CouponsViewModel = hiltViewModel(),
) {
    val colors = MaterialTheme.colors
    val coroutineScope = rememberCoroutineScope()
    // The count lambda returns 2, matching the two chips with indices 0 and 1 below.
    val pagerState = rememberPagerState(pageCount = { 2 })
    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Keyed on every argument, so the page builder is recreated only when one of them changes, not
    // on each recomposition.
    val pageContent = remember(pagerState, colors, viewModel, coroutineScope, sheetState) {
        CouponsPagerContent(pagerState, colors, viewModel, coroutineScope, sheetState)
    }
    Column(Modifier.fillMaxSize().background(colors.screenBackground)) {
        ToolbarTitleOnly(stringResource(R.string.coupons), onNavigationIconClick = navigationBack)
        Row(Modifier.padding(horizontal = 16.dp, vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The action is remembered with pagerState as its only key, so it is rebuilt only when
            // that pager state object changes. The chip counts as selected while the pager shows
            // page 0, and the second chip does the same for page 1.
            ClickableItem("Активные", remember(pagerState) { CouponsPagerAnalyticsAction(viewModel, coroutineScope, pagerState, 0) }, pagerState.currentPage == 0)
            ClickableItem("Архив", remember(pagerState) { CouponsPagerAnalyticsAction(viewModel, coroutineScope, pagerState, 1) }, pagerState.currentPage == 1)
        }
        // weight(1f) gives the pager all the height left below the toolbar and the chip row.
        HorizontalPager(pagerState, Modifier.weight(1f)) { page -> with(pageContent) { invoke(page) } }
    }
    // Reading the state value here subscribes this composable, so setting it to false removes the
    // sheet on the next recomposition.
    if (viewModel.isCouponSheetVisible.value) {
        ModalBottomSheet(
            onDismissRequest = { viewModel.isCouponSheetVisible.value = false },
            sheetState = sheetState,
            containerColor = bottomSheetBackgroundColor(colors),
        ) { with(ModalBottomSheetContent(viewModel)) { invoke() } }
    }
}

/**
 * The archive page: archived coupons and the delete confirmation.
 */
@Composable
internal fun CouponsTabContent(viewModel: CouponsViewModel) {
    val colors = MaterialTheme.colors
    // visible is a constant true, so the content starts shown. The object returned by
    // CouponsCardContent is invoked with this AnimatedVisibilityScope as its argument.
    AnimatedVisibility(visible = true) { CouponsCardContent(colors, viewModel, 0)(this) }
}

/**
 * One horizontal row of coupons.
 */
@Composable
internal fun CouponsList(coupons: List<*>, onItemClick: (String) -> Unit, itemContent: (String, String) -> Unit) {
    // contentPadding insets the first and last items by 16dp while items can still scroll under
    // the edges; neighbours sit 8dp apart.
    LazyRow(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = CouponsRowLambda(coupons, onItemClick, itemContent),
    )
}

/**
 * A tab chip; the selected one is filled with the accent colour.
 */
@Composable
internal fun ClickableItem(text: String, onClick: () -> Unit, selected: Boolean) {
    val colors = MaterialTheme.colors
    // The background and click handler come before padding in the chain, so both the pill and the
    // tap area cover the 16dp by 8dp padding around the text.
    Text(
        text = text,
        modifier = Modifier
            .background(if (selected) Accent else colors.cardBackground, CircleShape)
            .clickableNonIndication(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        style = TextStyle(color = if (selected) Color.White else colors.primaryText, fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 20.sp),
    )
}
