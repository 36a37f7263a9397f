/*
 * Zero-argument callback that applies one reset step to an AuthCardPasswordViewModel, picked by
 * the kind fixed at construction, and always returns Unit.
 */
package sellatec.feature.cards.impl.presentation.auth;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AuthCardPasswordAction implements Function0 {
   public final int kind;
   public final AuthCardPasswordViewModel viewModel;

   public AuthCardPasswordAction(AuthCardPasswordViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Kinds 0 and 3 both reset the whole UI state, 1 sets the loading flag to false, 2 empties
      // the SMS code, and 4 or any other value resets the password send state.
      switch (this.kind) {
         case 0:
            this.viewModel.resetUiState();
            break;
         case 1: {
            this.viewModel.isLoading().setValue(false);
            break;
         }
         case 2: {
            this.viewModel.getSmsCode().setValue("");
            break;
         }
         case 3: {
            AuthCardPasswordViewModel model = this.viewModel;
            model.resetUiState();
            break;
         }
         case 4:
            this.viewModel.resetPasswordSendState();
            break;
         default:
            this.viewModel.resetPasswordSendState();
      }

      return Unit.INSTANCE;
   }
}
