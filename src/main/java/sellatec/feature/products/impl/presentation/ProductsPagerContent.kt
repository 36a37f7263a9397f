/*
 * Renders one pager page as a full-size box, using a page-dependent graphics-layer transform from
 * pagerState and a theme background built from colors, and picks its content by page index. The
 * constructor holds the pager state, view model, callbacks and resources, so the page lambda only
 * needs to pass the index. Page 0 passes view-model state and the two callbacks into the bottom
 * block.
 */
package sellatec.feature.products.impl.presentation

import android.content.res.Resources
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import sellatec.core.common.presentation.theme.pageBackground
import sellatec.feature.coupons_impl.presentation.ActionRunner

/**
 * Composable nội dung cho mỗi trang trong Products pager (0 = ProductsBottomBlock, 1 = FuelInfoContent).
 */
internal class ProductsPagerContent(
    private val pagerState: PagerState,
    private val colors: Colors,
    private val viewModel: ProductsViewModel,
    private val onSelect: (DeliveryMode) -> Unit,
    private val onAction: (DeliveryMode, AdditionalServiceItem.ProductOperation) -> Unit,
    private val resources: Resources,
) {
    /**
     * Declared as an operator extension on PagerScope, so it can only be called from inside a
     * pager's page content; the opt-in covers the experimental pager API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        // The graphics layer comes before the background in the modifier chain, so the page
        // transform also applies to the background drawn inside it.
        Box(
            modifier = Modifier
                .graphicsLayer { applyPageTransform(pagerState, page, this) }
                .background(pageBackground(colors), RectangleShape)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Any page index other than 0 or 1 leaves the box empty.
            when (page) {
                // Both availability flags are read from the UI state's current value when this
                // page composes.
                0 -> ProductsBottomBlock(
                    deliveryAvailable = viewModel.readOnlyUiState.value.deliveryAvailable,
                    oilPointsAvailable = viewModel.readOnlyUiState.value.oilPointsAvailable,
                    onDeliverySelect = ActionRunner(21, viewModel, onSelect),
                    onProductClick = ProductsClickHandler(viewModel, onAction, resources),
                )
                1 -> FuelInfoContent()
            }
        }
    }
}
