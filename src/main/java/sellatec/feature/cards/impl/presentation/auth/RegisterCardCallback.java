/*
 * Dismiss callback for the register card screen built on RegisterCardViewModel's has-input flag:
 * kind 0 closes before resetting, and every other kind recomputes the flag and closes only if it
 * reads false.
 */
package sellatec.feature.cards.impl.presentation.auth;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismiss handling of the register card screen: kind 0 dismisses and resets,
 * the other kinds dismiss only while nothing has been entered.
 */
public final class RegisterCardCallback implements Function0 {
   public final int kind;
   public final Function0 callback;
   public final RegisterCardViewModel viewModel;

   /**
    * Two arguments give kind 0; the three-argument form takes the kind explicitly.
    */
   public RegisterCardCallback(Function0 callback, RegisterCardViewModel viewModel) {
      this.kind = 0;
      this.callback = callback;
      this.viewModel = viewModel;
   }

   public RegisterCardCallback(RegisterCardViewModel viewModel, Function0 callback, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            RegisterCardViewModel _viewModel_ = this.viewModel;
            Function0 onDismiss = this.callback;
            // The callback runs before resetState, so it sees the state as the user left it.
            onDismiss.invoke();
            _viewModel_.resetState();
            break;
         }
         case 1: {
            RegisterCardViewModel _viewModel_ = this.viewModel;
            // updateHasInput runs before getHasInput, so the value read is the one just
            // recomputed.
            _viewModel_.updateHasInput();
            boolean shouldBlock = _viewModel_.getHasInput().getValue().booleanValue();
            if (!shouldBlock) {
               this.callback.invoke();
            }
            break;
         }
         // Kinds other than 0 and 1 repeat kind 1's check unchanged.
         default: {
            RegisterCardViewModel _viewModel_ = this.viewModel;
            _viewModel_.updateHasInput();
            boolean shouldBlock2 = _viewModel_.getHasInput().getValue().booleanValue();
            if (!shouldBlock2) {
               this.callback.invoke();
            }
         }
      }

      return Unit.INSTANCE;
   }
}
