/*
 * Hides a prepayment bottom sheet through a coroutine scope and, in one variant, also resets the
 * prepayment form. The constructor fixes the variant. Passing the sheet state before the view
 * model sets kind 1, and passing the view model before the sheet state sets kind 0.
 */
package sellatec.feature.fueling.impl.presentation;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class FuelPrepaymentSheetAction implements Function0<Unit> {
    // Selects which branch invoke() runs
    public final int kind;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final FuelPrepaymentViewModel model;

    /**
     * Arguments in scope, sheet, model order select kind 1, the hide-only variant.
     */
    public FuelPrepaymentSheetAction(CoroutineScope coroutineScope, SheetState sheetState, FuelPrepaymentViewModel fuelPrepaymentViewModel) {
        this.kind = 1;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.model = fuelPrepaymentViewModel;
    }

    @Override
    public final Unit invoke() {
        int i = this.kind;
        FuelPrepaymentViewModel fuelPrepaymentViewModel = this.model;
        CoroutineScope coroutineScope = this.scope;
        SheetState sheetState = this.sheetState;
        switch (i) {
            // Kind 0 also unlocks the form and empties the volume text, then recomputes the amount
            // and after it the submit state. Kind 1 only hides the sheet.
            case 0:
                FuelingScreenContentKt.hideIn(sheetState, coroutineScope);
                fuelPrepaymentViewModel.isLocked().setValue(false);
                fuelPrepaymentViewModel.getVolumeText().setValue("");
                // Runs after the volume text is emptied, so whatever it reads from the form
                // already reflects that reset.
                fuelPrepaymentViewModel.updateAmountFromVolume();
                fuelPrepaymentViewModel.updateCanSubmit();
                break;
            default:
                FuelingScreenContentKt.hideIn(sheetState, coroutineScope);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Arguments in scope, model, sheet order select kind 0, which also resets the form.
     */
    public FuelPrepaymentSheetAction(CoroutineScope coroutineScope, FuelPrepaymentViewModel fuelPrepaymentViewModel, SheetState sheetState) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.model = fuelPrepaymentViewModel;
        this.sheetState = sheetState;
    }
}
