/*
 * Bundles an AuthViewModel as a no-argument function whose invoke() either clears the loading flag
 * (variant 0) or calls resetState() (any other variant), returning Unit.
 */
package sellatec.feature.cards.impl.presentation.auth;

public final class AuthViewModelAction implements kotlin.jvm.functions.Function0 {

    // Selects which lambda body invoke() runs
    public final int variant;
    public final AuthViewModel viewModel;

    public AuthViewModelAction(AuthViewModel authViewModel, int variant) {
        this.variant = variant;
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invoke() {
        // Variant 1 and default make the same resetState() call. Only variant 0 differs: it sets
        // isLoading() to FALSE and leaves the rest of the state alone.
        switch (this.variant) {
            case 0:
                this.viewModel.isLoading().setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.viewModel.resetState();
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.resetState();
                return kotlin.Unit.INSTANCE;
        }
    }
}
