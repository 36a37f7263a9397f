/*
 * Fills a lazy list with one CouponItem per element, casts each element to CouponItemUiData and
 * forwards both callbacks. The items have no key, so they are tracked by position.
 */
package sellatec.feature.coupons_impl.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class CouponsRowLambda(
    private val coupons: List<*>,
    private val onItemClick: (String) -> Unit,
    private val itemContent: (String, String) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(coupons) { coupon ->
            CouponItem(coupon as CouponItemUiData, onItemClick, itemContent)
        }
    }
}
