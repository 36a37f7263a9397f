/*
 * A Function0 that resets the connect-by-card-number view model and returns Unit. kind chooses
 * between two branches that both call resetState, so every kind value has the same effect.
 */
package sellatec.feature.cards.impl.presentation.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectCardRetryAction implements Function0 {
    public final int kind;
    /**
     * The only target; a null here throws when invoke runs, not at construction.
     */
    public final ConnectByCardNumberViewModel viewModel;

    public ConnectCardRetryAction(ConnectByCardNumberViewModel connectByCardNumberViewModel, int i) {
        this.kind = i;
        this.viewModel = connectByCardNumberViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ConnectByCardNumberViewModel connectByCardNumberViewModel = this.viewModel;
        switch (i) {
            case 0:
                connectByCardNumberViewModel.resetState();
                break;
            default:
                connectByCardNumberViewModel.resetState();
                break;
        }
        return Unit.INSTANCE;
    }
}
