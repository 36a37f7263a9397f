/*
 * Returns the create-password screen's change-password state to Idle while keeping both entered
 * password fields. It copies the current UiData with the new state and writes the copy back into
 * the view model's snapshot state.
 */
package sellatec.feature.cards.impl.presentation.password;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetChangePasswordStateAction implements Function0 {

    /**
     * Chooses a switch case, but index 0 and every other value perform the same reset.
     */
    public final int index;

    public final CreatePasswordViewModel viewModel;

    public ResetChangePasswordStateAction(CreatePasswordViewModel viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                CreatePasswordViewModel createPasswordViewModel = this.viewModel;
                // The cast expects getUiState to return the snapshot state implementation. Any
                // other State type throws ClassCastException here.
                SnapshotMutableStateImpl snapshotMutableStateImpl = (SnapshotMutableStateImpl) createPasswordViewModel.getUiState();
                // Reading and writing are separate steps, so an update made between them is
                // overwritten. For example, a state of ("abc", "abc", a non-idle state) becomes
                // ("abc", "abc", Idle).
                CreatePasswordViewModel.UiData uiData = (CreatePasswordViewModel.UiData) snapshotMutableStateImpl.getValue();
                CreatePasswordViewModel.UiData.ChangePasswordState changePasswordState = CreatePasswordViewModel.UiData.ChangePasswordState.Idle.INSTANCE;
                // The first two fields keep their current values; only Idle replaces the old state.
                snapshotMutableStateImpl.setValue(uiData.copy(uiData.getNewPassword(), uiData.getNewPasswordConfirm(), changePasswordState));

                return Unit.INSTANCE;
            default:
                CreatePasswordViewModel createPasswordViewModel2 = this.viewModel;
                SnapshotMutableStateImpl snapshotMutableStateImpl2 = (SnapshotMutableStateImpl) createPasswordViewModel2.getUiState();
                CreatePasswordViewModel.UiData uiData2 = (CreatePasswordViewModel.UiData) snapshotMutableStateImpl2.getValue();
                CreatePasswordViewModel.UiData.ChangePasswordState changePasswordState2 = CreatePasswordViewModel.UiData.ChangePasswordState.Idle.INSTANCE;
                snapshotMutableStateImpl2.setValue(uiData2.copy(uiData2.getNewPassword(), uiData2.getNewPasswordConfirm(), changePasswordState2));

                return Unit.INSTANCE;
        }
    }
}
