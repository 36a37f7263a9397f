/*
 * A Function0 that resets the cards-limit view model's state and returns Unit. Both branches of
 * the kind switch make the same resetState call, so kind does not change what happens.
 */
package sellatec.feature.cards.impl.presentation.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardsLimitRetryAction implements Function0 {
    public final int kind;
    public final CardsLimitViewModel viewModel;

    public CardsLimitRetryAction(CardsLimitViewModel cardsLimitViewModel, int i) {
        this.kind = i;
        this.viewModel = cardsLimitViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        CardsLimitViewModel cardsLimitViewModel = this.viewModel;
        switch (i) {
            case 0:
                cardsLimitViewModel.resetState();
                break;
            default:
                cardsLimitViewModel.resetState();
                break;
        }
        return Unit.INSTANCE;
    }
}
