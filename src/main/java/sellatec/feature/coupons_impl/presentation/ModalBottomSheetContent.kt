/*
 * Fills the coupon modal bottom sheet with the details of the selected coupon.
 */
package sellatec.feature.coupons_impl.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import sellatec.feature.coupons_impl.presentation.coupon_bottom_details.CouponBottomDetails

/**
 * Holds only the view model and reads the selection each time it composes.
 */
internal class ModalBottomSheetContent(
    private val viewModel: CouponsViewModel
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Code and title are both read from the current selectedCoupon value.
        CouponBottomDetails(
            viewModel.selectedCoupon.value.code,
            viewModel.selectedCoupon.value.title,
        )
    }
}
