/*
 * Getter that casts the current value of a Compose State to one of two UiState types and returns
 * its status.
 */
package sellatec.feature.cards.impl.presentation.auth;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * Reads the status of the current AuthCardPasswordViewModel.UiState (kind 0)
 * or TempCardPasswordViewModel.UiState (other kinds).
 */
public final class PasswordStateGetter implements Function0 {
   public final int kind;
   public final State state;

   public PasswordStateGetter(State state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Object status;
      switch (this.kind) {
         // The state is read on every call, so the latest status is returned; a state holding the
         // other UiState type throws ClassCastException.
         case 0:
            status = ((AuthCardPasswordViewModel.UiState)this.state.getValue()).getStatus();
            break;
         default:
            status = ((TempCardPasswordViewModel.UiState)this.state.getValue()).getStatus();
      }

      return status;
   }
}
