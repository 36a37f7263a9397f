/*
 * A zero-argument callback asks the stored RatingViewModel to refresh its ratings and returns
 * Unit. Both values of kind make the same call, so kind does not change the outcome.
 */
package sellatec.feature.rating.impl.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RatingModelActionLambda implements Function0 {
    public final int kind;
    public final RatingViewModel viewModel;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.viewModel.refreshRatings();
                break;
            }
            default: {
                this.viewModel.refreshRatings();
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public RatingModelActionLambda(RatingViewModel ratingViewModel, int kind) {
        this.kind = kind;
        this.viewModel = ratingViewModel;
    }
}
