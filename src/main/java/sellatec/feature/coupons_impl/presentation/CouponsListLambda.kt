/*
 * Acts as one of two callbacks, picked by mode. Mode 0 casts its argument to a coupon id string
 * and toggles that coupon's favorite state. Any other mode casts the argument to a LazyListScope
 * and fills it with archived coupon rows. An argument of the wrong type throws.
 */
package sellatec.feature.coupons_impl.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier

class CouponsListLambda(
    private val viewModel: CouponsViewModel,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> viewModel.switchFavorite(value as String)
            else -> {
                val listScope = value as LazyListScope
                val couponsList = viewModel.archivedCoupons.value
                // Rows are keyed by the coupon id.
                listScope.items(couponsList, key = { it.couponId }) { coupon ->
                    ArchiveCouponItem(Modifier, coupon) {
                        // A non-null value here makes CouponsCardContent show the delete
                        // confirmation sheet.
                        viewModel.couponIdToDelete.value = coupon.couponCode
                    }
                }
            }
        }
    }
}
