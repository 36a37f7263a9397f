/*
 * Draws one page of the coupons pager. Each page sits in a full-size box with the theme background
 * and a graphics layer bound to the pager state and page index. Page 0 shows the active coupons in
 * a scrollable grouped list, wired to a list action and a coupon action built from the view model,
 * coroutine scope and sheet state. Page 1 shows the tab content for the view model, and any other
 * index leaves the box empty.
 */
package sellatec.feature.coupons_impl.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Colors
import androidx.compose.material3.SheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer

import kotlinx.coroutines.CoroutineScope

import sellatec.core.common.presentation.theme.backgroundColor

/**
 * The opt-in is needed because SheetState is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class CouponsPagerContent(
    private val pagerState: PagerState,
    private val colors: Colors,
    private val viewModel: CouponsViewModel,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState
) {
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        // Remembered per pager state and page, so the layer block is rebuilt only when either of
        // them changes.
        val graphicsBlock = remember(pagerState, page) { PagerPageGraphicsLambda(pagerState, page, 0) }
        Box(
            modifier = Modifier
                .graphicsLayer(graphicsBlock)
                .background(backgroundColor(colors), shape = RectangleShape)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            when (page) {
                0 -> {
                    // Read on each recomposition of this page, so the list gets whatever the view
                    // model holds at that moment.
                    val coupons = viewModel.activeCoupons.value
                    val listAction = remember(viewModel) { CouponsListLambda(viewModel, 0) }
                    // The keys cover every constructor argument, so the action object is replaced
                    // whenever any of them changes.
                    val couponAction = remember(coroutineScope, sheetState, viewModel) {
                        CouponsComposeLambda(coroutineScope, viewModel, sheetState)
                    }
                    // Visibility is fixed to true, so the list is shown whenever this page is
                    // composed.
                    AnimatedVisibility(visible = true) {
                        // The content object is built first and then invoked with the
                        // AnimatedVisibility scope as its receiver.
                        CouponsGroupedContent(colors, rememberScrollState(), coupons, listAction, couponAction)(this)
                    }
                }

                1 -> CouponsTabContent(viewModel)
            }
        }
    }
}
