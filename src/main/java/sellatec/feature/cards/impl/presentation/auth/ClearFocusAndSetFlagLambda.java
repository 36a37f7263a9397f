/*
 * Builds a no-argument callback that clears focus without forcing it and then sets the view
 * model's isSubmitting state to true. Both case indices run the same two steps, so caseIndex does
 * not change the result.
 */
package sellatec.feature.cards.impl.presentation.auth;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
                // isSubmitting() must return a non-null state here, or setValue throws
                // NullPointerException after focus has already been cleared.
                this.viewModel.isSubmitting().setValue(true);
                return Unit.INSTANCE;

            default:
                this.focusManager.clearFocus(false);
                this.viewModel.isSubmitting().setValue(true);
                return Unit.INSTANCE;

        }
    }
}
