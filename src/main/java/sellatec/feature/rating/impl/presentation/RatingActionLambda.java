/*
 * A zero-argument callback runs one of three rating-screen actions, picked by kind, and reads its
 * inputs from three untyped slots that each action casts to its own types. Kind 0 gives haptic
 * feedback, clears focus, starts the rating coroutine on the IO dispatcher and logs a button-click
 * analytics event with the current rating. Kind 1 starts a sheet coroutine and resets the
 * main-screen UI state to idle. Any other kind gives haptic feedback, emits a transactions update
 * if a rating was saved, and then calls the supplied callback. Every path returns Unit.
 */
package sellatec.feature.rating.impl.presentation;

import android.view.View;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.focus.FocusManager;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.app_events.api.UpdateTransactionsEvent;
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent;
import sellatec.feature.app_events.api.domain.analytics.RatingMarkingKt;
import sellatec.feature.app_events.api.domain.models.analytics.Actions;
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent;
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking;
import sellatec.feature.app_events.api.domain.models.analytics.Parameters;
import sellatec.feature.app_events.api.domain.models.analytics.Screens;

public final class RatingActionLambda implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    /**
     * Slot contents by kind: target is a View (kind 0 and default) or a CoroutineScope (kind 1);
     * data is the RatingViewModel (kind 0 and default) or a SheetState (kind 1); extra is a
     * FocusManager (kind 0), a RatingOnMainViewModel (kind 1) or a Function0 (default). A wrong
     * type only fails, with ClassCastException, when invoke runs.
     */
    public final Object target;
    public final Object data;
    public final Object extra;

    /**
     * This constructor always sets kind 2, which falls to the default branch: tap feedback, an
     * optional transactions event, then the callback.
     */
    public RatingActionLambda(View view, RatingViewModel ratingViewModel, Function0 function0) {
        this.kind = 2;
        this.target = view;
        this.data = ratingViewModel;
        this.extra = function0;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object data = this.data;
        Object target = this.target;
        switch (n) {
            case 0: {
                View view = (View) target;
                FocusManager focusManager = (FocusManager) extra;
                RatingViewModel ratingViewModel = (RatingViewModel) data;
                view.performHapticFeedback(0);
                focusManager.clearFocus(false);
                // The rating coroutine is only launched here; the value logged below is read from
                // ratingState right away on the calling thread, not taken from the coroutine's
                // outcome.
                BuildersKt.d(ViewModelKt.getViewModelScope(ratingViewModel), ratingViewModel.dispatchers.getIoDispatcher(), null, new RatingViewModel$rating$1(ratingViewModel, null), 2);
                AppEventsDataSource appEventsDataSource = ratingViewModel.appEventsDataSource;
                int rating = ((MutableIntState) ratingViewModel.ratingState).getValue().intValue();
                Lazy ratingStep1 = RatingMarkingKt.ratingStep1;
                // The rating is sent as text, so a state value of 4 becomes the parameter "4".
                Parameters.Rating ratingParameter = new Parameters.Rating(String.valueOf(rating));
                Parameters.ButtonName buttonName = new Parameters.ButtonName("Отправить оценку");
                // The event carries three parameters in this order: card number, rating, button
                // name.
                List parameters = CollectionsKt.O(new Parameters[]{Parameters.CardNumber.INSTANCE, ratingParameter, buttonName});
                AnalyticsEvent event = new AnalyticsEvent(EventMarking.Rating.INSTANCE, Screens.Rating.INSTANCE, Actions.ClickButton.INSTANCE, parameters, null, 16);
                appEventsDataSource.emitEvent(new LogAnalyticsEvent(event));
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) target;
                RatingOnMainViewModel ratingOnMainViewModel = (RatingOnMainViewModel) extra;
                SheetState sheetState = (SheetState) data;
                BuildersKt.d(scope, null, null, new RatingOnMainScreenKt$RatingOnMainSnippet$4$1$1$1(sheetState, null), 3);
                // Cast to the snapshot state class so the value can be replaced directly through
                // setValue.
                SnapshotMutableStateImpl uiState = (SnapshotMutableStateImpl) ratingOnMainViewModel.mutableUiState;
                ((RatingOnMainViewModel.UiData) uiState.getValue()).getClass();
                RatingOnMainViewModel.UiData.Status.Idle idle = RatingOnMainViewModel.UiData.Status.Idle.INSTANCE;
                // Replaces the previous UI data with a new idle UiData whose flag is false,
                // without waiting for the sheet coroutine launched above.
                uiState.setValue(new RatingOnMainViewModel.UiData(idle, false));
                return unit;
            }
            default: {
                View view = (View) target;
                RatingViewModel ratingViewModel = (RatingViewModel) data;
                Function0 function0 = (Function0) extra;
                view.performHapticFeedback(0);
                // The saved flag is read when the lambda runs, so the event is emitted only if a
                // rating is saved by then; the callback below runs either way.
                if ((Boolean) ((SnapshotMutableStateImpl) ratingViewModel.isRatingSavedState).getValue()) {
                    ratingViewModel.appEventsDataSource.emitEvent(UpdateTransactionsEvent.INSTANCE);
                }
                function0.invoke();
                return unit;
            }
        }
    }

    /**
     * Argument order differs from the field order: the second argument goes into extra and the
     * third into data. Any kind other than 0 or 1 selects the default branch.
     */
    public RatingActionLambda(Object target, Object extra, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.data = data;
    }
}
