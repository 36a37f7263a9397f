/*
 * Shows a full-size photo carousel with an optional page indicator and a drag handle, both pinned
 * to the bottom of the box. When isIndicatorVisible is false, swiping and auto-scroll are both
 * off. Tapping a photo sets the shared autoScrollBlocked flag, which turns auto-scroll off on the
 * next recomposition. The drag handle measures itself and writes into bottomOffset, and the
 * indicator's bottom padding reads it. So the indicator only moves after the handle has been laid
 * out once.
 */
package sellatec.feature.map.presentation.map_point_details

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import sellatec.core.common.presentation.bottomsheet.DragHandleWithModifier
import sellatec.core.common.presentation.images.imageWithPlaceholder
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.pager.AutoScrollHorizontalPager
import sellatec.core.common.presentation.pager.HorizontalPagerIndicator

@Composable
fun BoxWithConstraintsScope.MapPointDetailsSheet(
    density: Density,
    pagerState: PagerState,
    isIndicatorVisible: Boolean,
    autoScrollBlocked: MutableState<Boolean>,
    imageCornerRadius: Float,
    photoUrls: List<String>,
    bottomOffset: MutableState<Dp>
) {
    // Maximum box height in dp as a raw Float, used only to scale the indicator's dot width.
    val boxHeightDp = density.run { constraints.maxHeight.toDp().value }

    val pagerModifier = Modifier.fillMaxSize()

    AutoScrollHorizontalPager(
        modifier = pagerModifier,
        pagerState = pagerState,
        userScrollEnabled = isIndicatorVisible,
        autoScroll = isIndicatorVisible && !autoScrollBlocked.value
    ) { index ->
        val imgModifier = Modifier.fillMaxSize()

        // The flag is only ever set to true here, so one tap stops auto-scroll for as long as the
        // caller's state stays true.
        val imgClickModifier = imgModifier.clickableNonIndication {
            autoScrollBlocked.value = true
        }

        imageWithPlaceholder(
            modifier = imgClickModifier,
            cornerRadius = imageCornerRadius,
            url = photoUrls[index],
            alignment = Alignment.Center,
            placeholderSize = 16f,
        )
    }

    // With the indicator hidden, the drag handle is still drawn, and it still updates
    // bottomOffset.
    if (isIndicatorVisible) {
        val pagerIndicatorColor = Color.White
        val unselectedPagerIndicatorColor = pagerIndicatorColor.copy(alpha = 0.4f)

        // Dot width is 11% of the box height, so a 200 dp box gives 22 dp dots. Bottom padding is
        // 16 dp plus bottomOffset, so a 20 dp tall handle (offset -10 dp) leaves 6 dp.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            pageCount = pagerState.pageCount,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp + bottomOffset.value),
            activeColor = pagerIndicatorColor,
            inactiveColor = unselectedPagerIndicatorColor,
            dotWidth = (boxHeightDp * 0.11f).dp,
            spacing = 2.dp,
            dotHeight = 8.dp,
            shape = RoundedCornerShape(50)
        )
    }

    // drag handle, placed outside the scrollable content
    DragHandleWithModifier(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .onSizeChanged { size ->
                with(density) {
                    // Runs on every size change and stores minus half the handle height. That
                    // pulls the indicator down by that amount.
                    bottomOffset.value = (-(size.height.toDp() / 2))
                }
            },
    )
}
