/*
 * Turns a CharityViewModel into a no-argument callback whose effect is picked by an integer kind
 * fixed at construction. Kind 0 asks the view model to refresh; every other kind overwrites its
 * uiState with a new Idle state built from false, two empty strings and 0.
 */
package sellatec.feature.charity.impl.presentation.states;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sellatec.feature.charity.impl.presentation.CharityViewModel;

public final class CharityResetAction implements Function0 {
    public final CharityViewModel viewModel;
    /**
     * Selects the branch in invoke and never changes after construction.
     */
    public final int kind;
    public CharityResetAction(CharityViewModel charityViewModel, int i) {
        this.kind = i;
        this.viewModel = charityViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.refresh();
                return Unit.INSTANCE;
            case 1:
                MutableState state = viewModel.uiState;
                state.setValue(new CharityViewModel.UiState(CharityViewModel.UiState.Status.Idle.INSTANCE, false, "", "", 0));
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 produces the same reset as kind 1.
            default:
                MutableState state2 = viewModel.uiState;
                state2.setValue(new CharityViewModel.UiState(CharityViewModel.UiState.Status.Idle.INSTANCE, false, "", "", 0));
                return Unit.INSTANCE;
        }
    }
}
