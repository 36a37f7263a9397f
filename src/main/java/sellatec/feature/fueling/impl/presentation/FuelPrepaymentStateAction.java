/*
 * Calls a two-argument callback with the prepayment view model's current session id and station
 * id. Both switch branches make the same call, so the kind value does not change the outcome.
 */
package sellatec.feature.fueling.impl.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FuelPrepaymentStateAction implements Function0 {
    // Selects which branch invoke() runs
    public final int kind;
    public final Function2 function;
    public final FuelPrepaymentViewModel model;

    public FuelPrepaymentStateAction(Function2 function2, FuelPrepaymentViewModel fuelPrepaymentViewModel, int i) {
        this.kind = i;
        this.function = function2;
        this.model = fuelPrepaymentViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function2 function2 = this.function;
        FuelPrepaymentViewModel fuelPrepaymentViewModel = this.model;
        switch (i) {
            case 0:
                // Both values are read from the view model's state on each invoke, not captured at
                // construction, so later changes to the session or station are picked up.
                function2.invoke(fuelPrepaymentViewModel.getSessionId().getValue(), fuelPrepaymentViewModel.getStationId().getValue());
                return Unit.INSTANCE;
            default:
                function2.invoke(fuelPrepaymentViewModel.getSessionId().getValue(), fuelPrepaymentViewModel.getStationId().getValue());
                return Unit.INSTANCE;
        }
    }
}
