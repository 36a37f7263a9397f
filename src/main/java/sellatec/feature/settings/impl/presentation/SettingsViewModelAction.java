/*
 * Turns a variant number into one call on SettingsViewModel, so a single class can back several
 * settings-screen callbacks. Each invoke makes exactly one call and returns Unit.
 */
package sellatec.feature.settings.impl.presentation;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsViewModelAction implements Function0<Unit> {
    public final int variant;
    public final SettingsViewModel viewModel;

    public SettingsViewModelAction(SettingsViewModel settingsViewModel, int variant) {
        this.variant = variant;
        this.viewModel = settingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // 0, 5 and 8 set blocked to true, and 1 sets it to false. 2, 3 and 4 call
        // closeEmailChanged, closePhoneNumberChanged and closePasswordChanged. 6 and 9 call
        // showUserFlags. 7, and every other value including negatives, calls hideUserFlags.
        switch (this.variant) {
            case 0:
                this.viewModel.setBlocked(true);
                break;
            case 1:
                this.viewModel.setBlocked(false);
                break;
            case 2:
                this.viewModel.closeEmailChanged();
                break;
            case 3:
                this.viewModel.closePhoneNumberChanged();
                break;
            case 4:
                this.viewModel.closePasswordChanged();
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
