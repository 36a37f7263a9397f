package sellatec.feature.settings.impl.presentation;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Settings view model callbacks: 0, 5 and 8 block, 1 unblocks, 6 and 9 show user flags, and 7 and
 * any other value hide them.
 */
public final class SettingsViewModelAction implements Function0 {
    public final int variant;
    public final SettingsViewModel viewModel;

    public SettingsViewModelAction(SettingsViewModel settingsViewModel, int i) {
        this.variant = i;
        this.viewModel = settingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.setBlocked(true);
                break;
            case 1:
                this.viewModel.setBlocked(false);
                break;
            case 2:
                SettingsViewModel settingsViewModel = this.viewModel;
                // mutableUiState must be a SnapshotMutableStateImpl, or this cast fails.
                SnapshotMutableStateImpl uiState = (SnapshotMutableStateImpl) settingsViewModel.mutableUiState;
                // In the copy$default mask, a set bit keeps the current value. 27 is 0b11011, so
                // only bit 2 is clear and only the second Boolean becomes false.
                uiState.setValue(UiData.copy$default((UiData) uiState.getValue(), null, false, false, false, false, 27));
                break;
            case 3:
                SettingsViewModel settingsViewModel2 = this.viewModel;
                SnapshotMutableStateImpl uiState2 = (SnapshotMutableStateImpl) settingsViewModel2.mutableUiState;
                // 29 is 0b11101, so only bit 1 is clear and only the first Boolean becomes false.
                uiState2.setValue(UiData.copy$default((UiData) uiState2.getValue(), null, false, false, false, false, 29));
                break;
            case 4:
                SettingsViewModel settingsViewModel3 = this.viewModel;
                SnapshotMutableStateImpl uiState3 = (SnapshotMutableStateImpl) settingsViewModel3.mutableUiState;
                // 23 is 0b10111, so only bit 3 is clear and only the third Boolean becomes false.
                // No case changes the fourth.
                uiState3.setValue(UiData.copy$default((UiData) uiState3.getValue(), null, false, false, false, false, 23));
                break;
            case 5:
                this.viewModel.setBlocked(true);
                break;
            case 6:
                this.viewModel.showUserFlags();
                break;
            case 7:
                this.viewModel.hideUserFlags();
                break;
            case 8:
                this.viewModel.setBlocked(true);
                break;
            case 9:
                this.viewModel.showUserFlags();
                break;
            default:
                this.viewModel.hideUserFlags();
                break;
        }
        return Unit.INSTANCE;
    }
}
