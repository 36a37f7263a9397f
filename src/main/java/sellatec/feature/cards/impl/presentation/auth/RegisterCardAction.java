/*
 * Zero-argument callback that, by kind, starts card registration, resets state or clears a flag,
 * or flips one consent flag held as Compose snapshot state in RegisterCardViewModel.
 */
package sellatec.feature.cards.impl.presentation.auth;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class RegisterCardAction implements Function0 {
   public final int kind;
   public final RegisterCardViewModel viewModel;

   public RegisterCardAction(RegisterCardViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Kind 0 registers, 1 and 3 both reset, 2 clears links loading, 4 clears the input flag, 5
      // to 7 flip rules, personal data and privacy consent, and any other kind flips advertising
      // consent.
      switch (this.kind) {
         case 0:
            RegisterCardViewModel _viewModel = this.viewModel;
            // only one registration runs at a time
            if (_viewModel.job == null) {
               // The result of BuildersKt.d is stored in job, the field the null check above tests
               // on the next click.
               _viewModel.job = BuildersKt.d(ViewModelKt.getViewModelScope(_viewModel), _viewModel.dispatchersProvider.ioDispatcher(), null, new RegisterCardViewModel$registerCard$1(_viewModel, null), 2);
            }
            break;
         case 1:
            this.viewModel.resetState();
            break;
         case 2:
            _viewModel = this.viewModel;
            // The state field is cast to SnapshotMutableStateImpl, so it must hold that
            // implementation or the cast throws.
            SnapshotMutableStateImpl loadingState = (SnapshotMutableStateImpl)_viewModel.linksLoading;
            Boolean loading = false;
            loadingState.setValue(loading);
            break;
         case 3:
            this.viewModel.resetState();
            break;
         case 4:
            _viewModel = this.viewModel;
            SnapshotMutableStateImpl inputState = (SnapshotMutableStateImpl)_viewModel.hasInput;
            Boolean hasInput = false;
            inputState.setValue(hasInput);
            break;
         case 5:
            SnapshotMutableStateImpl acceptedState = (SnapshotMutableStateImpl)this.viewModel.rulesAccepted;
            // XOR with true inverts the stored Boolean, so false turns true and true turns false;
            // the new value is boxed again before setValue.
            Boolean toggled = ((Boolean)acceptedState.getValue()).booleanValue() ^ true;
            acceptedState.setValue(toggled);
            break;
         case 6:
            acceptedState = (SnapshotMutableStateImpl)this.viewModel.personalDataAccepted;
            toggled = ((Boolean)acceptedState.getValue()).booleanValue() ^ true;
            acceptedState.setValue(toggled);
            break;
         case 7:
            acceptedState = (SnapshotMutableStateImpl)this.viewModel.privacyAccepted;
            toggled = ((Boolean)acceptedState.getValue()).booleanValue() ^ true;
            acceptedState.setValue(toggled);
            break;
         default:
            acceptedState = (SnapshotMutableStateImpl)this.viewModel.advertisingAccepted;
            toggled = ((Boolean)acceptedState.getValue()).booleanValue() ^ true;
            acceptedState.setValue(toggled);
      }

      return Unit.INSTANCE;
   }
}
