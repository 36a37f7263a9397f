/*
 * Adds count shimmer placeholder items to a LazyListScope, each drawing ShimmerBlocks with the
 * same width and gradient; being a function type, it can be passed as list content.
 */
package sellatec.feature.partners_impl.presentation.snippet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.unit.Dp

/**
 * Лямбда для отрисовки строки шиммеров.
 */
internal class ShimmerRowLambda(
    private val width: Dp,
    private val count: Int,
    private val gradient: LinearGradient
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // A count of zero or less adds no items.
        repeat(count) {
            scope.item {
                ShimmerBlocks(sizeDp = width, gradient = gradient)
            }
        }
    }
}
