/*
 * Sets the post-data screen's exit dialog visibility, with kind choosing the variant. Kind 0 logs
 * the fueling step 8 event and then shows the dialog, kind 1 hides it, and any other kind shows it
 * without logging.
 */
package sellatec.feature.fueling.impl.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sellatec.feature.app_events.api.domain.analytics.FuelingMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent;
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent;

public final class FuelPostDataFlagAction implements Function0<Unit> {
    // Selects which branch invoke() runs
    public final int kind;
    public final FuelPostDataViewModel viewModel;

    public FuelPostDataFlagAction(FuelPostDataViewModel fuelPostDataViewModel, int i) {
        this.kind = i;
        this.viewModel = fuelPostDataViewModel;
    }

    @Override
    public final Unit invoke() {
        int i = this.kind;
        FuelPostDataViewModel fuelPostDataViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Only kind 0 logs. The default branch also shows the dialog, for example with
                // kind 2, but emits no analytics event.
                fuelPostDataViewModel.getAppEventsDataSource().emitEvent(new LogAnalyticsEvent((AnalyticsEvent) FuelingMarkingKt.getFuelingStep8().getValue()));
                fuelPostDataViewModel.getExitDialogVisible().setValue(true);
                return Unit.INSTANCE;
            case 1:
                fuelPostDataViewModel.getExitDialogVisible().setValue(false);
                return Unit.INSTANCE;
            default:
                fuelPostDataViewModel.getExitDialogVisible().setValue(true);
                return Unit.INSTANCE;
        }
    }
}
