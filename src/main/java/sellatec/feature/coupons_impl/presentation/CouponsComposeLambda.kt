/*
 * Opens the detail sheet for a clicked coupon. It starts the sheet's show animation in the given
 * scope, and without waiting for it, stores the code and title as the selected coupon and marks
 * the sheet visible.
 */
package sellatec.feature.coupons_impl.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class CouponsComposeLambda(
    private val coroutineScope: CoroutineScope,
    private val viewModel: CouponsViewModel,
    private val sheetState: SheetState,
) : (String, String) -> Unit {

    override fun invoke(code: String, title: String) {
        coroutineScope.launch {
            sheetState.show()
        }
        viewModel.selectedCoupon.value = CouponsViewModel.UiCoupon(code, title)
        viewModel.isCouponSheetVisible.value = true
    }
}
