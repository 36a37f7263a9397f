/*
 * Packs several click handlers into one Function0, and each of them performs a long-press haptic
 * on the stored view. The kind field picks the handler and fixes how first and second are cast, so
 * passing objects that do not match the kind throws ClassCastException when invoke runs. Kind 0
 * logs fueling step 7 and hands nine post-data values to a callback. Kind 1 hands a string to a
 * callback, kind 2 resets and locks the prepayment form, and any other kind runs two actions in
 * order.
 */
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

public final class FuelHapticAction implements Function0 {
    // Selects which branch invoke() runs
    public final int kind;
    public final View view;
    /**
     * Holds a FuelPostDataViewModel for kind 0, a Function1 for kind 1, a FocusManager for kind 2,
     * and otherwise a Function0.
     */
    public final Object first;
    /**
     * Holds a Function9 for kind 0, a String for kind 1, a FuelPrepaymentViewModel for kind 2, and
     * otherwise a second Function0.
     */
    public final Object second;

    public FuelHapticAction(View view, Object first, Object second, int kind) {
        this.kind = kind;
        this.view = view;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        View view = this.view;
        switch (this.kind) {
            case 0:
                FuelPostDataViewModel fuelPostDataViewModel = (FuelPostDataViewModel) this.first;
                Function9 function9 = (Function9) this.second;
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                fuelPostDataViewModel.getAppEventsDataSource().emitEvent(new LogAnalyticsEvent((AnalyticsEvent) FuelingMarkingKt.getFuelingStep7().getValue()));
                // The dispenser number is the only value converted, passed as text via
                // String.valueOf; the other eight go through as read from their states at call
                // time.
                function9.invoke(fuelPostDataViewModel.getFuelSessionId().getValue(), fuelPostDataViewModel.getStationId().getValue(), String.valueOf(fuelPostDataViewModel.getDispenserNumber().getValue()), fuelPostDataViewModel.getDispenserId().getValue(), fuelPostDataViewModel.getNozzleId().getValue(), fuelPostDataViewModel.getProductId().getValue(), fuelPostDataViewModel.getProductName().getValue(), fuelPostDataViewModel.getProductQuantity().getValue(), fuelPostDataViewModel.getProductAmount().getValue());
                return Unit.INSTANCE;
            case 1:
                Function1 function1 = (Function1) this.first;
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                function1.invoke((String) this.second);
                return Unit.INSTANCE;
            case 2:
                FocusManager focusManager = (FocusManager) this.first;
                FuelPrepaymentViewModel fuelPrepaymentViewModel = (FuelPrepaymentViewModel) this.second;
                focusManager.clearFocus(false);
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                MutableState mutableState = fuelPrepaymentViewModel.isProcessing();
                // The processing flag is written only when it is currently true, so an already
                // false value is left untouched.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                }
                fuelPrepaymentViewModel.getVolumeText().setValue(String.valueOf(60));
                // The amount is recomputed from the new volume text before updateCanSubmit runs,
                // so that check works against an amount that already matches "60".
                fuelPrepaymentViewModel.updateAmountFromVolume();
                fuelPrepaymentViewModel.updateCanSubmit();
                fuelPrepaymentViewModel.isLocked().setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                Function0 firstAction = (Function0) this.first;
                Function0 secondAction = (Function0) this.second;
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind to 2, so first must be the focus manager and second the prepayment view model.
     */
    public FuelHapticAction(FocusManager focusManager, View view, FuelPrepaymentViewModel fuelPrepaymentViewModel) {
        this.kind = 2;
        this.first = focusManager;
        this.view = view;
        this.second = fuelPrepaymentViewModel;
    }
}
