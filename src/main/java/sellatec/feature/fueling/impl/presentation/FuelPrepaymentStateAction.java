package sellatec.feature.fueling.impl.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Passes the current session id and station id to function.
 */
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
        // Both kinds behave the same. Values are read on each invoke, so later changes in the view
        // model are seen.
        switch (i) {
            case 0:
                Object obj = fuelPrepaymentViewModel.getSessionId().getValue();
                Object obj2 = fuelPrepaymentViewModel.getStationId().getValue();
                function2.invoke(obj, obj2);
                return Unit.INSTANCE;
            default:
                Object obj3 = fuelPrepaymentViewModel.getSessionId().getValue();
                Object obj4 = fuelPrepaymentViewModel.getStationId().getValue();
                function2.invoke(obj3, obj4);
                return Unit.INSTANCE;
        }
    }
}
