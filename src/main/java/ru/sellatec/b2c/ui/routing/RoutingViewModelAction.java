/*
 * Deferred action for a RoutingViewModel: invoke calls hideAuthBottomSheet and returns Unit,
 * whichever id was stored.
 */
package ru.sellatec.b2c.ui.routing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Callback that hides the auth bottom sheet of the given view model.
public final class RoutingViewModelAction implements Function0 {
    public final int id;
    public final RoutingViewModel viewModel;

    public RoutingViewModelAction(RoutingViewModel routingViewModel, int id) {
        this.id = id;
        this.viewModel = routingViewModel;
    }

    @Override
    public final Object invoke() {
        // The 0 case and the default run the same call, so the id does not change the outcome.
        switch (this.id) {
            case 0:
                this.viewModel.hideAuthBottomSheet();
                return Unit.INSTANCE;
            default:
                this.viewModel.hideAuthBottomSheet();
                return Unit.INSTANCE;
        }
    }
}
