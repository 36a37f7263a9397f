package sellatec.feature.coupons_impl.presentation

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import kotlin.math.absoluteValue

class PagerPageGraphicsLambda(
    private val pagerState: PagerState,
    private val page: Int,
    private val mode: Int,
) : (GraphicsLayerScope) -> Unit {

    /**
     * Every mode scales the page down as it moves away from the current one.
     */
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        val pageOffset = (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction
        // Offsets are clamped to the range -1 to 1 before taking magnitude. For example, offset 0.5
        // gives scale 0.9375, and offset -3 becomes 1, giving 0.875.
        val clampedOffset = pageOffset.coerceIn(-1f, 1f).absoluteValue
        val scale = lerp(1f, 0.875f, clampedOffset)
        graphicsLayer.scaleX = scale
        graphicsLayer.scaleY = scale
    }
}
