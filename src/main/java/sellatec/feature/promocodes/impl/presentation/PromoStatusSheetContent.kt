/*
 * Fills the status bottom sheet with the promo code and message currently held by the view model,
 * and wires the sheet's clear action to PromoCodesScreenClickAction.
 */
package sellatec.feature.promocodes.impl.presentation

import android.view.View
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

/**
 * PromoStatusSheetContent - содержимое bottom sheet (ColumnScope).
 *
 * Рисует bottom sheet статуса с текущими промокодом и сообщением из ViewModel.
 */
@OptIn(ExperimentalMaterial3Api::class)
class PromoStatusSheetContent(
    private val view: View,
    private val sheetState: SheetState,
    private val scope: CoroutineScope,
    private val viewModel: PromoCodesViewModel
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // collectAsState subscribes to both flows, so the sheet recomposes whenever the view model
        // publishes a new code or message.
        val promoCode = viewModel.promoCode.collectAsState().value
        val errorMessage = viewModel.errorMessage.collectAsState().value

        ShowPromoStatusBottomSheet(
            title = promoCode,
            message = errorMessage,
            onClear = remember(view, scope, sheetState, viewModel) {
                PromoCodesScreenClickAction(view, sheetState, scope, viewModel)
            }
        )
    }
}
