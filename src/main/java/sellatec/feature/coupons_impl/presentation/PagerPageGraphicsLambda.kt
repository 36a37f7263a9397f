package sellatec.feature.coupons_impl.presentation

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import kotlin.math.absoluteValue
import sellatec.feature.products.impl.presentation.applyPageTransform

class PagerPageGraphicsLambda(
    private val pagerState: PagerState,
    private val page: Int,
    private val mode: Int,
) : (GraphicsLayerScope) -> Unit {

    /**
     * Any mode other than 0 or 1 falls back to applyPageTransform.
     */
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        when (mode) {
            0 -> pageTransform(pagerState, page, graphicsLayer)
            1 -> {
                val pageOffset = (pagerState.k() - page) + pagerState.l()
                // Offsets below -1 are clamped to -1 before taking magnitude. For example, offset
                // 0.5 gives scale 0.9375, and offset -3 becomes 1, giving 0.875.
                val clampedOffset = pageOffset.coerceAtLeast(-1f).absoluteValue
                val scale = lerp(1f, 0.875f, clampedOffset)
                graphicsLayer.B(scale)
            }
            else -> applyPageTransform(pagerState, page, graphicsLayer)
        }
    }
}
