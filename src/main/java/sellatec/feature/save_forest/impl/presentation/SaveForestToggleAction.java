/*
 * Compose callback tied to a SaveForestViewModel and an action id; invoke replaces the view
 * model's UiData state with a copy whose flag depends on the id and which keeps the current link.
 */
package sellatec.feature.save_forest.impl.presentation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveForestToggleAction implements Function0 {
    public final int actionId;
    public final SaveForestViewModel viewModel;

    public SaveForestToggleAction(SaveForestViewModel saveForestViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = saveForestViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Action 0 sets the UiData flag, any other action clears it
        switch (this.actionId) {
            case 0:
                MutableState<UiData> uiDataState = this.viewModel.getUiDataState();
                // copy builds a new UiData rather than changing the old one, and setValue on the
                // mutable state is what lets state readers see the flag change.
                uiDataState.setValue(uiDataState.getValue().copy(true, uiDataState.getValue().getLink()));
                return Unit.INSTANCE;
            default:
                MutableState<UiData> uiDataState2 = this.viewModel.getUiDataState();
                uiDataState2.setValue(uiDataState2.getValue().copy(false, uiDataState2.getValue().getLink()));
                return Unit.INSTANCE;
        }
    }
}
