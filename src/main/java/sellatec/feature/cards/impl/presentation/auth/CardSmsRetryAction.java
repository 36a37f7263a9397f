/*
 * A Function0 that resets the card SMS view model. Kind 0 and every other value call the same
 * reset, so kind changes nothing and invoke always returns Unit.
 */
package sellatec.feature.cards.impl.presentation.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardSmsRetryAction implements Function0 {
    public final int kind;
    public final CardSmsViewModel viewModel;

    public CardSmsRetryAction(CardSmsViewModel cardSmsViewModel, int i) {
        this.kind = i;
        this.viewModel = cardSmsViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        CardSmsViewModel cardSmsViewModel = this.viewModel;
        switch (i) {
            case 0:
                cardSmsViewModel.reset();
                break;
            default:
                cardSmsViewModel.reset();
                break;
        }
        return Unit.INSTANCE;
    }
}
