/*
 * Zero-argument callback for the virtual card screen that, by kind, starts card creation, flips
 * one consent flag, resets the UI state or clears a flag in CreateVirtualCardViewModel.
 */
package sellatec.feature.cards.impl.presentation.auth;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class CreateVirtualCardAction implements Function0 {
   public final int kind;
   public final CreateVirtualCardViewModel viewModel;

   public CreateVirtualCardAction(CreateVirtualCardViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Kind 0 creates, 1 to 4 flip rules, personal data, privacy and advertising consent, 5 and 7
      // both reset, 6 clears agree-all, and any other kind clears the input flag.
      switch (this.kind) {
         case 0:
            CreateVirtualCardViewModel model = this.viewModel;
            // only one card creation runs at a time
            if (model.getLoadJob() == null) {
               model.createCard();
            }
            break;
         case 1:
            MutableState<Boolean> rulesState = this.viewModel.getAgreeRules();
            // XOR with true inverts the flag, so true becomes false and false becomes true; a null
            // stored value would throw when unboxed.
            Boolean toggled = rulesState.getValue().booleanValue() ^ true;
            rulesState.setValue(toggled);
            break;
         case 2:
            MutableState<Boolean> personalDataState = this.viewModel.getAgreePersonalData();
            toggled = personalDataState.getValue().booleanValue() ^ true;
            personalDataState.setValue(toggled);
            break;
         case 3:
            MutableState<Boolean> privacyState = this.viewModel.getAgreePrivacy();
            toggled = privacyState.getValue().booleanValue() ^ true;
            privacyState.setValue(toggled);
            break;
         case 4:
            MutableState<Boolean> advertisingState = this.viewModel.getAgreeAdvertising();
            toggled = advertisingState.getValue().booleanValue() ^ true;
            advertisingState.setValue(toggled);
            break;
         case 5:
            this.viewModel.resetUiState();
            break;
         case 6:
            // Only the agree-all flag is written here, and only ever to false.
            this.viewModel.getAgreeAll().setValue(false);
            break;
         case 7:
            this.viewModel.resetUiState();
            break;
         default:
            this.viewModel.getHasAnyInput().setValue(false);
      }

      return Unit.INSTANCE;
   }
}
