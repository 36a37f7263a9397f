package sellatec.feature.cards.impl.presentation.select;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets the fourth UiData field: index 0 sets it to true, and any other index sets it to false.
 */
public final class UpdateLoyaltyCardSelectionAction implements Function0 {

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
                SnapshotMutableStateImpl snapshotMutableStateImpl = (SnapshotMutableStateImpl) selectLoyaltyCardViewModel2.mutableUiState;
                UiData uiData = (UiData) snapshotMutableStateImpl.getValue();
                Unit unit = Unit.INSTANCE;

                // Mask 7 sets bits 0 to 2, so the first three fields keep their current values.
                // The false passed third is ignored; only the fourth argument applies.
                snapshotMutableStateImpl.setValue(UiData.copy$default(uiData, null, null, false, true, 7));

                return unit;

            default:
                SelectLoyaltyCardViewModel selectLoyaltyCardViewModel3 = this.viewModel;
                SnapshotMutableStateImpl snapshotMutableStateImpl2 = (SnapshotMutableStateImpl) selectLoyaltyCardViewModel3.mutableUiState;
                UiData uiData2 = (UiData) snapshotMutableStateImpl2.getValue();
                Unit unit2 = Unit.INSTANCE;

                snapshotMutableStateImpl2.setValue(UiData.copy$default(uiData2, null, null, false, false, 7));

                return unit2;
        }
    }
}
