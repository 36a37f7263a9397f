/*
 * Renders the exit-confirmation sheet for one of four card flows, chosen by caseIndex: 0 is
 * activate, 1 is create virtual card, 2 is register, and any other value is the temporary password
 * flow. The shared ViewModel is cast to the flow's own type, and that cast fixes which action
 * objects are built. Each branch passes two callbacks, onClose and onConfirm, built from the same
 * scope and sheetState, and only the confirm path receives onDismiss. Each callback object is held
 * in remember, so recompositions reuse it until one of its keys changes.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import ru.telnotro.lukoilmobileapp.R

class CloseWarningSheet(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val viewModel: ViewModel,
    private val onDismiss: () -> Unit,
    private val caseIndex: Int,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // If caseIndex does not match the ViewModel's real type, the cast fails with
        // ClassCastException.
        when (caseIndex) {
            0 -> {
                val activateCardViewModel = viewModel as ActivateCardViewModel
                ConfirmExitBottomSheet(
                    title = stringResource(R.string.activate_warning_close_message),
                    onClose = remember(scope, sheetState, activateCardViewModel) {
                        // This object is recreated only when scope, sheetState or the view model
                        // changes; otherwise the same instance is passed on every recomposition.
                        ActivateCardSheetAction(
                            scope = scope,
                            sheetState = sheetState,
                            viewModel = activateCardViewModel,
                            caseIndex = 1,
                        )
                    },
                    onConfirm = remember(scope, sheetState, activateCardViewModel, onDismiss) {
                        // onDismiss is a key here, so passing a new lambda instance on
                        // recomposition builds a new CardActionTask. Each flow gives
                        // CardActionTask its own index: 0 here, 2 for creating and 3 for
                        // registering.
                        CardActionTask(
                            scope = scope,
                            sheetState = sheetState,
                            viewModel = activateCardViewModel,
                            onDismiss = onDismiss,
                            caseIndex = 0,
                        )
                    },
                )
            }
            1 -> {
                val createVirtualCardViewModel = viewModel as CreateVirtualCardViewModel
                ConfirmExitBottomSheet(
                    title = stringResource(R.string.create_warning_close_message),
                    onClose = remember(scope, sheetState, createVirtualCardViewModel) {
                        CreateVirtualCardSheetAction(
                            scope = scope,
                            sheetState = sheetState,
                            viewModel = createVirtualCardViewModel,
                            caseIndex = 1,
                        )
                    },
                    onConfirm = remember(scope, sheetState, createVirtualCardViewModel, onDismiss) {
                        CardActionTask(
                            scope = scope,
                            sheetState = sheetState,
                            viewModel = createVirtualCardViewModel,
                            onDismiss = onDismiss,
                            caseIndex = 2,
                        )
                    },
                )
            }
            2 -> {
                val registerCardViewModel = viewModel as RegisterCardViewModel
                ConfirmExitBottomSheet(
                    title = stringResource(R.string.registration_warning_close_message),
                    onClose = remember(scope, sheetState, registerCardViewModel) {
                        // This flow's sheet action takes caseIndex 0, while the activate and
                        // create actions are given 1.
                        RegisterCardSheetAction(
                            scope = scope,
                            sheetState = sheetState,
                            viewModel = registerCardViewModel,
                            caseIndex = 0,
                        )
                    },
                    onConfirm = remember(scope, sheetState, registerCardViewModel, onDismiss) {
                        CardActionTask(
                            scope = scope,
                            sheetState = sheetState,
                            viewModel = registerCardViewModel,
                            onDismiss = onDismiss,
                            caseIndex = 3,
                        )
                    },
                )
            }
            else -> {
                // This branch is reached for every caseIndex other than 0, 1 and 2, negative
                // values included.
                val tempCardPasswordViewModel = viewModel as TempCardPasswordViewModel
                // Unlike the other branches, this sheet gets no title string, and its close
                // handler is ClickActionHandler, which takes no caseIndex.
                ExitCardPasswordBottomSheet(
                    onClose = remember(scope, sheetState, tempCardPasswordViewModel) {
                        ClickActionHandler(
                            scope = scope,
                            sheetState = sheetState,
                            tempCardPasswordViewModel = tempCardPasswordViewModel,
                        )
                    },
                    onConfirm = remember(scope, sheetState, onDismiss, tempCardPasswordViewModel) {
                        // Only the confirm handler receives onDismiss, as in the other branches.
                        TempCardPasswordSheetAction(
                            scope = scope,
                            sheetState = sheetState,
                            onDismiss = onDismiss,
                            viewModel = tempCardPasswordViewModel,
                        )
                    },
                )
            }
        }
    }
}
