/*
 * Runs one of several no-argument actions on a ChangePasswordViewModel, chosen by the kind given
 * at construction. Kind 0 hands BuildersKt.d the result of ViewModelKt.a for the view model,
 * DefaultIoScheduler.c and a new ChangePasswordViewModel$changePassword$1 block. Kinds 1 and 2 set
 * the change state to Idle. Any other kind advances the step to EnterNewPassword once the old
 * password is long enough. Each state edit reads the current UiData from the view model's state
 * holder and writes back a copy, so untouched fields keep their values.
 */
package sellatec.feature.change.password.card.impl.presentation;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class ChangePasswordViewModelAction implements Function0 {
    public final int kind;
    public final ChangePasswordViewModel viewModel;

    public ChangePasswordViewModelAction(ChangePasswordViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ChangePasswordViewModel changePasswordViewModel = this.viewModel;
                // getClass() throws NullPointerException when viewModel is null, so in that case
                // nothing reaches BuildersKt.d.
                changePasswordViewModel.getClass();
                DefaultScheduler defaultScheduler = Dispatchers.a;
                BuildersKt.d(ViewModelKt.a(changePasswordViewModel), DefaultIoScheduler.c, null, new ChangePasswordViewModel$changePassword$1(changePasswordViewModel, null), 2);
                return Unit.a;
            }
            case 1: {
                SnapshotMutableStateImpl uiState = (SnapshotMutableStateImpl) this.viewModel.getStateHolder$sellatec_app();
                UiData current = (UiData) uiState.getValue();
                // The first four fields of the current UiData are kept. Only the change state is
                // replaced with Idle.
                uiState.setValue(current.copy(current.getStep(), current.getOldPassword(), current.getNewPassword(), current.getNewPasswordConfirm(), UiData.ChangePasswordState.Idle.INSTANCE));
                return Unit.a;
            }
            case 2: {
                SnapshotMutableStateImpl uiState = (SnapshotMutableStateImpl) this.viewModel.getStateHolder$sellatec_app();
                UiData current = (UiData) uiState.getValue();
                uiState.setValue(current.copy(current.getStep(), current.getOldPassword(), current.getNewPassword(), current.getNewPasswordConfirm(), UiData.ChangePasswordState.Idle.INSTANCE));
                return Unit.a;
            }
            default: {
                // The length is read through getState$sellatec_app, but the write goes through
                // getStateHolder$sellatec_app. For example, an old password of length 3 leaves the
                // state as it is, while length 4 moves the step to EnterNewPassword.
                if (((UiData) ((SnapshotMutableStateImpl) this.viewModel.getState$sellatec_app()).getValue()).getOldPassword().length() >= 4) {
                    SnapshotMutableStateImpl uiState = (SnapshotMutableStateImpl) this.viewModel.getStateHolder$sellatec_app();
                    UiData current = (UiData) uiState.getValue();
                    // Every field but the first is kept. Only the step becomes EnterNewPassword.
                    uiState.setValue(current.copy(UiData.Step.EnterNewPassword.INSTANCE, current.getOldPassword(), current.getNewPassword(), current.getNewPasswordConfirm(), current.getChangePasswordState()));
                }
                return Unit.a;
            }
        }
    }
}
