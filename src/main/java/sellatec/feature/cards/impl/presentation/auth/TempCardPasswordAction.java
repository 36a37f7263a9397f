/*
 * Pairs a callback with a TempCardPasswordViewModel as a no-argument function. invoke() always
 * calls the callback first, then either clears the loading flag (variant 0) or resets the UI state
 * (any other variant).
 */
package sellatec.feature.cards.impl.presentation.auth;

import kotlin.jvm.functions.Function0;

public final class TempCardPasswordAction implements kotlin.jvm.functions.Function0 {

    // Selects which lambda body invoke() runs
    public final int variant;
    public final TempCardPasswordViewModel viewModel;
    public final Function0 callback;

    public TempCardPasswordAction(Function0 function0, TempCardPasswordViewModel tempCardPasswordViewModel, int variant) {
        this.variant = variant;
        this.callback = function0;
        this.viewModel = tempCardPasswordViewModel;
    }

    @Override
    public final Object invoke() {
        // The callback runs before the view model update, so if it throws, the loading flag or UI
        // state is left as it was.
        switch (this.variant) {
            case 0:
                this.callback.invoke();
                this.viewModel.isLoading().setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                this.callback.invoke();
                this.viewModel.resetUiState();
                return kotlin.Unit.INSTANCE;
        }
    }
}
