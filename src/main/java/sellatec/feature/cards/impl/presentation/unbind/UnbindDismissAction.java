/*
 * Runs the stored callback, then one view model step. Index 0 clears loading, while 1, 2 and every
 * other value reset the card-connect state.
 */
package sellatec.feature.cards.impl.presentation.unbind;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnbindDismissAction implements Function0 {

    public final int index;

    public final Function0 callback;
    public final UnbindViewModel viewModel;

    public UnbindDismissAction(Function0 function0, UnbindViewModel unbindViewModel, int i) {
        this.index = i;
        this.callback = function0;
        this.viewModel = unbindViewModel;
    }

    @Override
    public final Object invoke() {
        // The callback always runs first, so if it throws, the view model step is skipped. For
        // example, index 3 calls the callback and then resetCardConnectState.
        switch (this.index) {
            case 0:
                this.callback.invoke();
                this.viewModel.setLoading(false);

                return Unit.INSTANCE;
            case 1:
                this.callback.invoke();
                this.viewModel.resetCardConnectState();

                return Unit.INSTANCE;
            case 2:
                this.callback.invoke();
                this.viewModel.resetCardConnectState();

                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                this.viewModel.resetCardConnectState();

                return Unit.INSTANCE;
        }
    }
}
