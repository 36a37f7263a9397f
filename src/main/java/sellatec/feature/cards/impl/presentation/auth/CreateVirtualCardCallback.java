/*
 * Dismiss callback that guards closing the virtual card screen on CreateVirtualCardViewModel's
 * has-any-input flag. Kind 0 closes first and resets afterwards, while the guarded kinds recompute
 * the flag first and call onDismiss only when it reads false.
 */
package sellatec.feature.cards.impl.presentation.auth;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismiss handling of the virtual card screen: kind 0 dismisses and resets,
 * the other kinds dismiss only while nothing has been entered.
 */
public final class CreateVirtualCardCallback implements Function0 {
   public final int kind;
   public final Function0 onDismiss;
   public final CreateVirtualCardViewModel viewModel;

   /**
    * The two-argument constructor always gives kind 0.
    */
   public CreateVirtualCardCallback(Function0 onDismiss, CreateVirtualCardViewModel viewModel) {
      this.kind = 0;
      this.onDismiss = onDismiss;
      this.viewModel = viewModel;
   }

   public CreateVirtualCardCallback(CreateVirtualCardViewModel viewModel, Function0 onDismiss, int kind) {
      this.kind = kind;
      this.onDismiss = onDismiss;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0: {
            Function0 onDismiss = this.onDismiss;
            CreateVirtualCardViewModel viewModel = this.viewModel;
            // onDismiss runs before resetUiState, so it still sees the entered state.
            onDismiss.invoke();
            viewModel.resetUiState();
            break;
         }
         case 1: {
            CreateVirtualCardViewModel viewModel = this.viewModel;
            // The flag is refreshed before it is read, so the check does not rely on a value
            // stored earlier.
            viewModel.updateHasAnyInput();
            boolean shouldBlock = viewModel.getHasAnyInput().getValue().booleanValue();
            if (!shouldBlock) {
               this.onDismiss.invoke();
            }
            break;
         }
         // Every kind other than 0 and 1 behaves exactly like kind 1.
         default: {
            CreateVirtualCardViewModel viewModel = this.viewModel;
            viewModel.updateHasAnyInput();
            boolean shouldBlock = viewModel.getHasAnyInput().getValue().booleanValue();
            if (!shouldBlock) {
               this.onDismiss.invoke();
            }
         }
      }

      return Unit.INSTANCE;
   }
}
