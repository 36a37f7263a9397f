/*
 * Builds a no-argument callback that always clears focus, passing false for force, and then acts
 * on the CharityViewModel according to kind. Kind 0 then calls onClose; every other kind sets
 * dialogVisible to true.
 */
package sellatec.feature.charity.impl.presentation.states;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sellatec.feature.charity.impl.presentation.CharityViewModel;

public final class FocusClearAction implements Function0 {
    public final FocusManager focusManager;
    public final CharityViewModel viewModel;
    public final int kind;
    public FocusClearAction(FocusManager focusManager, CharityViewModel charityViewModel, int i) {
        this.kind = i;
        this.focusManager = focusManager;
        this.viewModel = charityViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Focus is dropped before the view-model call in both branches, so a focused field
                // loses focus before the close or dialog happens.
                this.focusManager.clearFocus(false);
                viewModel.onClose();
                return Unit.INSTANCE;
            default:
                this.focusManager.clearFocus(false);
                viewModel.dialogVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
