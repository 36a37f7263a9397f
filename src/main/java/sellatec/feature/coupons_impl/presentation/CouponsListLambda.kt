package sellatec.feature.coupons_impl.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import sellatec.feature.cards.impl.data.ResponseMapper

class CouponsListLambda(
    private val viewModel: CouponsViewModel,
    private val mode: Int,
) : (Any?) -> Unit {

    /**
     * In mode 0, value must be a String. In other modes it must be a LazyListScope. A mismatch
     * throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> viewModel.couponSelector.select(value as String)
            else -> {
                val listScope = value as LazyListScope
                // The archived list is read once, when the list content is built.
                val couponsList = viewModel.archivedCoupons.value
                val keyMapper = ResponseMapper(28)
                // Rows are keyed through ResponseMapper(28).
                listScope.items(couponsList, key = keyMapper) { coupon ->
                    ArchiveCouponItem(Modifier, coupon) {
                        viewModel.couponSelector.select(coupon.id)
                    }
                }
            }
        }
    }
}
