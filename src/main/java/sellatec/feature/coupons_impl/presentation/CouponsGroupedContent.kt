/*
 * Renders coupon groups as one vertically scrolling column on the screen background. It draws one
 * CouponsList for each map value, in the map's iteration order, and passes every list the same
 * click and delete callbacks. Map keys are ignored. Every value must be a List, or the cast
 * throws. An empty map gives only the empty column with its 16 dp bottom padding.
 */
package sellatec.feature.coupons_impl.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.theme.screenBackground

class CouponsGroupedContent(
    private val colors: Colors,
    private val scrollState: ScrollState,
    private val groups: Map<*, *>,
    private val onCouponClick: (String) -> Unit,
    private val onCouponDelete: (String, String) -> Unit,
) {

    @Composable
    operator fun invoke(visibility: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier
                .background(colors.screenBackground, RectangleShape)
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(bottom = 16.dp),
        ) {
            groups.entries.forEach { (_, coupons) ->
                CouponsList(coupons as List<*>, onCouponClick, onCouponDelete)
            }
        }
    }
}
