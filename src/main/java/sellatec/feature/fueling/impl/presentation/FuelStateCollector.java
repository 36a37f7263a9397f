/*
 * Calls a two-argument callback with the fuel view model's current fuel session id and station id.
 * Both switch branches make the same call, so the kind value does not change the result.
 */
package sellatec.feature.fueling.impl.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FuelStateCollector implements Function0<Unit> {
    // Selects which branch invoke() runs
    public final int kind;
    public final Function2 function;
    public final FuelViewModel model;

    public FuelStateCollector(Function2 function2, FuelViewModel fuelViewModel, int i) {
        this.kind = i;
        this.function = function2;
        this.model = fuelViewModel;
    }

    @Override
    public final Unit invoke() {
        int i = this.kind;
        FuelViewModel fuelViewModel = this.model;
        Function2 function2 = this.function;
        switch (i) {
            case 0:
                // Both values are read when invoke runs, so the callback gets the latest session
                // and station rather than those at construction.
                function2.invoke(fuelViewModel.getFuelSessionId().getValue(), fuelViewModel.getStationId().getValue());
                return Unit.INSTANCE;
            default:
                function2.invoke(fuelViewModel.getFuelSessionId().getValue(), fuelViewModel.getStationId().getValue());
                return Unit.INSTANCE;
        }
    }
}
