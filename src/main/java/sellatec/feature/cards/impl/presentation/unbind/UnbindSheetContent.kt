package sellatec.feature.cards.impl.presentation.unbind

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ColumnScope.UnbindSheetContent(
    viewModel: UnbindViewModel,
    scope: CoroutineScope,
    sheetState: SheetState
) {
    // Read through a State delegate, so the sheet recomposes when the card number changes.
    val cardNumber by viewModel.cardReadOnly

    // Both actions launch in the caller's scope and get the same sheet state.
    UnbindBottomSheet(
        cardNumber = cardNumber,
        onConfirm = { scope.launchUnbindSheetAction(sheetState, viewModel::onConfirmClick) },
        onCancel = { scope.launchUnbindSheetAction(sheetState, viewModel::onCancelClick) }
    )
}
