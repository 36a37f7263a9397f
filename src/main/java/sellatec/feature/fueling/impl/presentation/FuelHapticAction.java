package sellatec.feature.fueling.impl.presentation;

import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function9;

import sellatec.feature.app_events.api.domain.analytics.FuelingMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent;
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent;

/**
 * Tap handler that gives haptic feedback before doing its work. The kind fixes the runtime types
 * of first and second, and a mismatch fails with ClassCastException.
 */
public final class FuelHapticAction implements Function0 {
    // Selects which branch invoke() runs
    public final int kind;
    public final View view;
    public final Object first;
    public final Object second;

    public FuelHapticAction(View view, Object obj, Object obj2, int i) {
        this.kind = i;
        this.view = view;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        View view = this.view;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.kind) {
            // Kind 0: first is a FuelPostDataViewModel and second a Function9. Arguments go in a
            // fixed order: session, station, dispenser number, dispenser id, nozzle, product id,
            // product name, quantity, amount.
            case 0:
                FuelPostDataViewModel fuelPostDataViewModel = (FuelPostDataViewModel) obj2;
                Function9 function9 = (Function9) obj;
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                fuelPostDataViewModel.getAppEventsDataSource().emitEvent(new LogAnalyticsEvent((AnalyticsEvent) FuelingMarkingKt.getFuelingStep7().getValue()));
                // The dispenser number is read as a long and passed as text, so 5 becomes "5".
                function9.invoke(fuelPostDataViewModel.getFuelSessionId().getValue(), fuelPostDataViewModel.getStationId().getValue(), String.valueOf(fuelPostDataViewModel.getDispenserNumber().getValue()), fuelPostDataViewModel.getDispenserId().getValue(), fuelPostDataViewModel.getNozzleId().getValue(), fuelPostDataViewModel.getProductId().getValue(), fuelPostDataViewModel.getProductName().getValue(), fuelPostDataViewModel.getProductQuantity().getValue(), fuelPostDataViewModel.getProductAmount().getValue());
                return Unit.INSTANCE;
            case 1:
                Function1 function1 = (Function1) obj2;
                String str = (String) obj;
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                function1.invoke(str);
                return Unit.INSTANCE;
            case 2:
                // Kind 2: first is a FocusManager and second a FuelPrepaymentViewModel.
                FocusManager focusManager = (FocusManager) obj2;
                FuelPrepaymentViewModel fuelPrepaymentViewModel = (FuelPrepaymentViewModel) obj;
                focusManager.clearFocus(false);
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                MutableState mutableState = fuelPrepaymentViewModel.isProcessing();
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                }
                // Clears isProcessing, fills the volume with "60", derives the amount from it,
                // re-checks submit, then locks the field.
                fuelPrepaymentViewModel.getVolumeText().setValue(String.valueOf(60));
                fuelPrepaymentViewModel.updateAmountFromVolume();
                fuelPrepaymentViewModel.updateCanSubmit();
                fuelPrepaymentViewModel.isLocked().setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Kind 3 and above: both Function0 values run, first before second.
            default:
                Function0 function0 = (Function0) obj2;
                Function0 function02 = (Function0) obj;
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                function0.invoke();
                function02.invoke();
                return Unit.INSTANCE;
        }
    }

    public FuelHapticAction(FocusManager focusManager, View view, FuelPrepaymentViewModel fuelPrepaymentViewModel) {
        this.kind = 2;
        this.first = focusManager;
        this.view = view;
        this.second = fuelPrepaymentViewModel;
    }
}
