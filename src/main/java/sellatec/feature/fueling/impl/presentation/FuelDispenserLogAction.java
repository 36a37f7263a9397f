/*
 * Wraps a follow-up action so that running it first emits the fueling step 3 analytics event
 * through the dispenser view model's app-events data source, then runs the wrapped action. The
 * kind field picks a switch branch, but both branches log the same event and run the same action,
 * so every kind value behaves the same.
 */
package sellatec.feature.fueling.impl.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sellatec.feature.app_events.api.domain.analytics.FuelingMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent;
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent;

public final class FuelDispenserLogAction implements Function0 {
    // Selects which branch invoke() runs
    public final int kind;
    public final FuelDispenserViewModel viewModel;
    public final Function0 action;

    public FuelDispenserLogAction(FuelDispenserViewModel fuelDispenserViewModel, Function0 function0, int i) {
        this.kind = i;
        this.viewModel = fuelDispenserViewModel;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function0 function0 = this.action;
        FuelDispenserViewModel fuelDispenserViewModel = this.viewModel;
        switch (i) {
            case 0:
                // The event is emitted before the wrapped action is called, so it has already gone
                // out even if that action throws.
                fuelDispenserViewModel.getAppEventsDataSource().emitEvent(new LogAnalyticsEvent((AnalyticsEvent) FuelingMarkingKt.getFuelingStep3().getValue()));
                function0.invoke();
                return Unit.INSTANCE;
            default:
                fuelDispenserViewModel.getAppEventsDataSource().emitEvent(new LogAnalyticsEvent((AnalyticsEvent) FuelingMarkingKt.getFuelingStep3().getValue()));
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
