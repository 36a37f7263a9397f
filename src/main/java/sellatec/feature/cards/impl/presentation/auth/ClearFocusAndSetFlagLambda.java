package sellatec.feature.cards.impl.presentation.auth;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both cases do the same thing, so caseIndex has no effect on behaviour. Focus is dropped first,
 * and then isSubmitting is set to true.
 */
public final class ClearFocusAndSetFlagLambda implements Function0 {
    public final FocusManager focusManager;
    public final TempCardPasswordViewModel viewModel;
    public final int caseIndex;

    public ClearFocusAndSetFlagLambda(FocusManager focusManager, TempCardPasswordViewModel tempCardPasswordViewModel, int i) {
        this.caseIndex = i;
        this.focusManager = focusManager;
        this.viewModel = tempCardPasswordViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.focusManager.clearFocus(false);
                // isSubmitting must be a SnapshotMutableStateImpl, or the cast below throws.
                MutableState mutableState = this.viewModel.isSubmitting();
                Boolean boolean1 = true;
                ((SnapshotMutableStateImpl) mutableState).setValue(boolean1);
                return Unit.INSTANCE;

            default:
                this.focusManager.clearFocus(false);
                MutableState mutableState2 = this.viewModel.isSubmitting();
                Boolean boolean2 = true;
                ((SnapshotMutableStateImpl) mutableState2).setValue(boolean2);
                return Unit.INSTANCE;

        }
    }
}
