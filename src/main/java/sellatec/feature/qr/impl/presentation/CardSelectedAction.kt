/*
 * Handles a card being picked from the bottom sheet. Because it is a (String) -> Unit, it can be
 * passed straight in as the click callback, and each call starts one coroutine in scope.
 */
package sellatec.feature.qr.impl.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class CardSelectedAction(
    val scope: CoroutineScope,
    val viewModel: QrViewModel,
    val sheetState: SheetState,
    val sheetVisibility: MutableState<Boolean>,
) : (String) -> Unit {

    override fun invoke(cardId: String) {
        scope.launch {
            viewModel.handle(QrContract.UiAction.OnCardSelected(cardId))
            // hide() suspends until the sheet animation ends, so both visibility updates run only
            // after the sheet has closed.
            sheetState.hide()
            viewModel.handle(QrContract.UiAction.OnShowSheetCardsVisibilityChanged(false))
            sheetVisibility.value = false
        }
    }
}
