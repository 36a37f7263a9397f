/*
 * Wraps a services snippet view model call as a no-argument callback. Every action value, 0 or any
 * other, ends in clearAuthState, and invoke returns Unit.
 */
package sellatec.feature.partners_impl.presentation.services_snippet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServicesSnippetAction implements Function0 {
    public final int action;
    public final ServicesSnippetViewModel viewModel;

    public ServicesSnippetAction(ServicesSnippetViewModel servicesSnippetViewModel, int action) {
        this.action = action;
        this.viewModel = servicesSnippetViewModel;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
            default:
                this.viewModel.clearAuthState();
                break;
        }
        return Unit.INSTANCE;
    }
}
