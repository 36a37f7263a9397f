/*
 * Sets the fourth UiData field of the loyalty-card selection state to true or false, chosen by
 * index. It keeps the selected card, items and card limit, and writes the copy back into the view
 * model's snapshot state.
 */
package sellatec.feature.cards.impl.presentation.select;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateLoyaltyCardSelectionAction implements Function0 {

    /**
     * Index 0 writes true and any other value writes false. For example, index 1 on a state whose
     * flag is true leaves it false, and repeated calls give the same result.
     */
    public final int index;

    public final SelectLoyaltyCardViewModel viewModel;

    public UpdateLoyaltyCardSelectionAction(SelectLoyaltyCardViewModel selectLoyaltyCardViewModel, int i) {
        this.index = i;
        this.viewModel = selectLoyaltyCardViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                SelectLoyaltyCardViewModel selectLoyaltyCardViewModel2 = this.viewModel;
                // The cast expects the snapshot state implementation, and any other State type
                // throws ClassCastException. Reading and writing are separate steps, so a change
                // made between them is lost.
                SnapshotMutableStateImpl snapshotMutableStateImpl = (SnapshotMutableStateImpl) selectLoyaltyCardViewModel2.getUiState();
                UiData uiData = (UiData) snapshotMutableStateImpl.getValue();
                Unit unit = Unit.INSTANCE;

                // The first three fields keep their current values; only the fourth changes.
                snapshotMutableStateImpl.setValue(uiData.copy(uiData.getSelectedCard(), uiData.getItems(), uiData.getCardsLimit(), true));

                return unit;

            default:
                SelectLoyaltyCardViewModel selectLoyaltyCardViewModel3 = this.viewModel;
                SnapshotMutableStateImpl snapshotMutableStateImpl2 = (SnapshotMutableStateImpl) selectLoyaltyCardViewModel3.getUiState();
                UiData uiData2 = (UiData) snapshotMutableStateImpl2.getValue();
                Unit unit2 = Unit.INSTANCE;

                snapshotMutableStateImpl2.setValue(uiData2.copy(uiData2.getSelectedCard(), uiData2.getItems(), uiData2.getCardsLimit(), false));

                return unit2;
        }
    }
}
