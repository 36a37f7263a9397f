/*
 * A zero-argument callback closes a rating flow. If the view model reports the rating as saved, it
 * first emits UpdateTransactionsEvent through the app events source, and it then always calls the
 * stored callback. Both values of kind run these same steps and return Unit.
 */
package sellatec.feature.rating.impl.presentation;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sellatec.feature.app_events.api.UpdateTransactionsEvent;

public final class RatingDismissLambda implements Function0 {
    public final int kind;
    public final RatingViewModel viewModel;
    public final Function0 callback;

    public RatingDismissLambda(RatingViewModel ratingViewModel, Function0 function0, int kind) {
        this.kind = kind;
        this.viewModel = ratingViewModel;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                RatingViewModel ratingViewModel = this.viewModel;
                // Checked when invoke runs, not when the lambda is built, so a rating saved in
                // between still triggers the event.
                if ((Boolean) ((SnapshotMutableStateImpl) ratingViewModel.isRatingSavedState).getValue()) {
                    ratingViewModel.appEventsDataSource.emitEvent(UpdateTransactionsEvent.INSTANCE);
                }
                // Runs after the optional emission, whether or not an event was sent.
                this.callback.invoke();
                break;
            }
            default: {
                RatingViewModel ratingViewModel = this.viewModel;
                if ((Boolean) ((SnapshotMutableStateImpl) ratingViewModel.isRatingSavedState).getValue()) {
                    ratingViewModel.appEventsDataSource.emitEvent(UpdateTransactionsEvent.INSTANCE);
                }
                this.callback.invoke();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
