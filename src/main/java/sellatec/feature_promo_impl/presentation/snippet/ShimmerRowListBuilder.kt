/*
 * Supplies LazyRow content made of one lazy item that holds count fixed-size shimmer blocks, each
 * followed by an 8dp spacer. All blocks in a row share a single brush.
 */
package sellatec.feature_promo_impl.presentation.snippet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.shimmerBrush
import sellatec.feature_promo_impl.presentation.redesign.snippet.GradientBackground

internal class ShimmerRowListBuilder(
    private val width: Float,
    private val height: Float,
    private val count: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Because every placeholder sits inside this one item, all of them are composed together
        // instead of lazily; a count of 0 yields an empty item.
        scope.item {
            val brush = shimmerBrush()
            repeat(count) {
                // The width and height are taken as dp values.
                GradientBackground(Modifier.width(width.dp).height(height.dp), brush)
                Spacer(Modifier.width(8.dp))
            }
        }
    }
}
