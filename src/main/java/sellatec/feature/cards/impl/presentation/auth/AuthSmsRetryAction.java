/*
 * A Function0 that clears the entered SMS code and resets the auth SMS view model's state. Both
 * branches of the kind switch make the same call, so kind has no effect and invoke always returns
 * Unit.
 */
package sellatec.feature.cards.impl.presentation.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AuthSmsRetryAction implements Function0 {
    public final int kind;
    public final AuthSmsViewModel viewModel;

    public AuthSmsRetryAction(AuthSmsViewModel authSmsViewModel, int i) {
        this.kind = i;
        this.viewModel = authSmsViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        AuthSmsViewModel authSmsViewModel = this.viewModel;
        switch (i) {
            case 0:
                authSmsViewModel.clearCodeAndResetState();
                break;
            default:
                authSmsViewModel.clearCodeAndResetState();
                break;
        }
        return Unit.INSTANCE;
    }
}
