/*
 * Wraps an ActivateCardViewModel and a callback as a no-argument Kotlin function: invoke()
 * refreshes the view model's input flag and calls the callback only when that flag reads false
 * afterwards.
 */
package sellatec.feature.cards.impl.presentation.auth;

import kotlin.jvm.functions.Function0;

public final class ActivateCardAction implements kotlin.jvm.functions.Function0 {

    // Selects which lambda body invoke() runs
    public final int variant;
    public final ActivateCardViewModel viewModel;
    public final Function0 callback;

    public ActivateCardAction(ActivateCardViewModel activateCardViewModel, Function0 function0, int variant) {
        this.variant = variant;
        this.viewModel = activateCardViewModel;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing. The flag is read after updateHasInput(), so the check
        // sees whatever value that call left. For example, true after the update means the
        // callback is skipped, and false means it fires once.
        switch (this.variant) {
            case 0:
                ActivateCardViewModel activateCardViewModel = this.viewModel;
                activateCardViewModel.updateHasInput();
                if (!activateCardViewModel.getHasInput().getValue().booleanValue()) {
                    this.callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.updateHasInput();
                if (!this.viewModel.getHasInput().getValue().booleanValue()) {
                    this.callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
