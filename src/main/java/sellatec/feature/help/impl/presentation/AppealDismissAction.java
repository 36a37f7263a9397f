/*
 * Zero-argument action run when the appeal flow is dismissed. It sets dismissedState on the
 * AppealViewModel to true, then reads the current screenType and calls the stored callback. A kind
 * field selects a branch, but kind 0 and every other kind perform the same steps.
 */
package sellatec.feature.help.impl.presentation;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppealDismissAction implements Function0 {
    public final Function0 callback;
    public final AppealViewModel model;
    /**
     * Set from the constructor's n; invoke switches on it.
     */
    public final int kind;

    public AppealDismissAction(AppealViewModel appealViewModel, Function0 function0, int n) {
        this.kind = n;
        this.model = appealViewModel;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // dismissedState is written before the screen type is read, so it is already true
                // even when the switch below throws.
                this.model.dismissedState.setValue(true);
                // Ordinals 0 through 6 all run the callback once. Any ordinal outside that range
                // throws NoWhenBranchMatchedException without calling it.
                switch (((AppealViewModel.ScreenType) this.model.screenType.getValue()).ordinal()) {
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                    case 0: 
                    case 1: 
                    case 2: 
                    case 3: 
                    case 4: 
                    case 5: 
                    case 6: {
                        this.callback.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            // Case 0 is empty and drops out of the switch into the code after it, which repeats
            // the default branch.
            case 0:
        }
        this.model.dismissedState.setValue(true);
        switch (((AppealViewModel.ScreenType) this.model.screenType.getValue()).ordinal()) {
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case 0: 
            case 1: 
            case 2: 
            case 3: 
            case 4: 
            case 5: 
            case 6: {
                this.callback.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
