/*
 * Shows the unbind confirmation sheet with the card number read from the view model, and runs both
 * buttons as coroutines in the caller's scope. Confirming also calls reset on the view model, and
 * cancelling does not.
 */
package sellatec.feature.cards.impl.presentation.unbind

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.UnbindSheetContent(
    viewModel: UnbindViewModel,
    scope: CoroutineScope,
    sheetState: SheetState
) {
    val cardNumber by viewModel.card

    // Both actions hide the sheet in the caller's scope before the flag is cleared; confirming
    // then unbinds the card.
    UnbindBottomSheet(
        cardNumber = cardNumber,
        onConfirm = {
            scope.launch {
                // hide suspends until the sheet is hidden, so isActive is cleared only after the
                // sheet leaves the screen.
                sheetState.hide()
                viewModel.isActive.value = false
                viewModel.reset()
            }
        },
        onCancel = {
            scope.launch {
                sheetState.hide()
                viewModel.isActive.value = false
            }
        }
    )
}
