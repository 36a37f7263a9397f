/*
 * Bundles three confirm actions into one no-argument callback picked by the branch number, and
 * casts the four untyped slots differently per branch, so callers must fill them in the order the
 * chosen branch expects. Branches 0 and 1 pass the prepayment model's session, station, dispenser,
 * nozzle, product, volume and amount values to a nine-argument handler. Branch 0 then hides the
 * sheet and unlocks the model, while branch 1 clears focus and plays a long-press haptic. Any
 * other branch plays the haptic first, sends eleven values from the fueling view model and its UI
 * state, then stops that view model.
 */
package sellatec.feature.fueling.impl.presentation

import android.view.HapticFeedbackConstants
import androidx.compose.material3.ExperimentalMaterial3Api
import android.view.View
import androidx.compose.material3.SheetState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-in covers SheetState, which Material3 marks experimental and which branch 0 hides.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class FuelPaymentConfirmAction(
    private val handler: Any?,
    private val model: Any?,
    private val context: Any?,
    private val state: Any?,
    private val branch: Int,
) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> {
                // Casts run only when the action is invoked, so a slot of the wrong type surfaces
                // as a ClassCastException at click time, not at construction.
                val function = handler as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit
                val prepaymentModel = model as FuelPrepaymentViewModel
                val coroutineScope = context as CoroutineScope
                val sheetState = state as SheetState
                // Arguments are positional: the dispenser number is a long rendered as decimal
                // text, and volume and amount go as the model's current text.
                function.invoke(
                    prepaymentModel.sessionId.value,
                    prepaymentModel.stationId.value,
                    prepaymentModel.dispenserNumber.longValue.toString(),
                    prepaymentModel.dispenserId.value,
                    prepaymentModel.nozzleId.value,
                    prepaymentModel.productId.value,
                    prepaymentModel.productName.value,
                    prepaymentModel.volumeText.value,
                    prepaymentModel.amountText.value,
                )
                // hide suspends while the sheet animates, so it is launched in the given scope;
                // launch returns at once, so isLocked is cleared before the sheet finishes hiding.
                coroutineScope.launch {
                    sheetState.hide()
                }
                prepaymentModel.isLocked.value = false
            }

            1 -> {
                val function = handler as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit
                val prepaymentModel = model as FuelPrepaymentViewModel
                val focusManager = context as FocusManager
                val view = state as View
                function.invoke(
                    prepaymentModel.sessionId.value,
                    prepaymentModel.stationId.value,
                    prepaymentModel.dispenserNumber.longValue.toString(),
                    prepaymentModel.dispenserId.value,
                    prepaymentModel.nozzleId.value,
                    prepaymentModel.productId.value,
                    prepaymentModel.productName.value,
                    prepaymentModel.volumeText.value,
                    prepaymentModel.amountText.value,
                )
                focusManager.clearFocus(false)
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            }

            else -> {
                // This branch uses another slot layout, with the View first and the
                // eleven-argument handler second.
                val view = handler as View
                val function = model as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit
                val viewModel = context as FuelViewModel
                val uiState = state as State<FuelViewModel.UiState>
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                // Each nozzle read uses !!, so fuelPoint and its nozzle must be set before this
                // branch runs; price, amount and sbpAvailable are sent as their toString text.
                function.invoke(
                    uiState.value.fuelPoint?.nozzle!!.productName,
                    viewModel.dispenserNumber.value.toString(),
                    viewModel.dispenserId.value,
                    uiState.value.fuelPoint?.nozzle!!.price.toString(),
                    uiState.value.fuelPoint?.nozzle!!.amount.toString(),
                    viewModel.fuelSessionId.value,
                    viewModel.stationId.value,
                    uiState.value.fuelPoint?.nozzle!!.id,
                    uiState.value.fuelPoint?.nozzle!!.productId,
                    uiState.value.fuelPoint?.nozzle!!.currency,
                    uiState.value.sbpAvailable.toString(),
                )
                viewModel.stop()
            }
        }
    }
}
