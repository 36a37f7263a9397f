/*
 * Click handler for the card password screen that, after haptic feedback and clearing focus, hands
 * view-model work to BuildersKt.d in the view model's scope. The send path also reads the block
 * timer, passes a block-time update on the main dispatcher and logs an analytics step.
 */
package sellatec.feature.cards.impl.presentation.auth;

import android.view.View;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.ui.focus.FocusManager;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.domain.analytics.AddCardMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent;
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent;

/**
 * Click handler of the card password screen: kind 0 sends the password
 * (only while no block timer runs), kind 1 connects the card.
 */
public final class CardPasswordSubmitAction implements Function0 {
   public final int kind;
   public final View view;
   public final FocusManager focusManager;
   public final AuthCardPasswordViewModel viewModel;

   /**
    * Argument order selects the kind: view, focus manager, view model gives kind 1, the connect
    * path.
    */
   public CardPasswordSubmitAction(View view, FocusManager focusManager, AuthCardPasswordViewModel viewModel) {
      this.kind = 1;
      this.view = view;
      this.focusManager = focusManager;
      this.viewModel = viewModel;
   }

   /**
    * View model first gives kind 0, the password send path.
    */
   public CardPasswordSubmitAction(AuthCardPasswordViewModel viewModel, View view, FocusManager focusManager) {
      this.kind = 0;
      this.viewModel = viewModel;
      this.view = view;
      this.focusManager = focusManager;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            AuthCardPasswordViewModel viewModel = this.viewModel;
            DispatchersProvider _dispatchersProvider = viewModel.dispatchersProvider;
            // While the timer is not zero the click is dropped entirely, with no haptic feedback
            // or focus change; only at 0 does the send go ahead.
            if (((SnapshotMutableIntStateImpl)viewModel.passwordBlockTimerSeconds).getIntValue() == 0) {
               this.view.performHapticFeedback(0);
               this.focusManager.clearFocus(false);
               // The send block goes with the IO dispatcher and the block-time update, passed
               // false, with the main dispatcher; the analytics event for add-card step 5 is
               // logged after both are handed over.
               BuildersKt.d(ViewModelKt.getViewModelScope(viewModel), _dispatchersProvider.ioDispatcher(), null, new AuthCardPasswordViewModel$passwordSend$1(viewModel, null), 2);
               BuildersKt.d(ViewModelKt.getViewModelScope(viewModel), _dispatchersProvider.mainDispatcher(), null, new AuthCardPasswordViewModel$setPasswordBlockTime$1(viewModel, false, null), 2);
               viewModel.appEventsDataSource.logEvent(new LogAnalyticsEvent((AnalyticsEvent)AddCardMarkingKt.addCardStep5.getValue()));
            }
            break;
         }
         default: {
            // The connect path has no timer check and always gives feedback and clears focus
            // before handing over the connect block.
            this.view.performHapticFeedback(0);
            this.focusManager.clearFocus(false);
            AuthCardPasswordViewModel viewModel = this.viewModel;
            BuildersKt.d(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchersProvider.ioDispatcher(), null, new AuthCardPasswordViewModel$cardConnect$1(viewModel, null), 2);
         }
      }

      return Unit.INSTANCE;
   }
}
