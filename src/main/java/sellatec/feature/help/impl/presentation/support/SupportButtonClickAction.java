/*
 * A click callback on the support button view model. Variants 0 to 3 call showBottomSheet. Variant
 * 4 and any other value copy the current UiData with the same phone number and email and the third
 * field set to false, then write the copy back to mutableUiState.
 */
package sellatec.feature.help.impl.presentation.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shows the support bottom sheet or clears the third UI data flag, depending on {@code variant}. */
public final class SupportButtonClickAction implements Function0 {
    public final int variant;
    public final SupportButtonViewModel viewModel;

    public SupportButtonClickAction(SupportButtonViewModel supportButtonViewModel, int variant) {
        this.variant = variant;
        this.viewModel = supportButtonViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.showBottomSheet();
                break;
            case 1:
                this.viewModel.showBottomSheet();
                break;
            case 2:
                this.viewModel.showBottomSheet();
                break;
            case 3:
                this.viewModel.showBottomSheet();
                break;
            case 4:
                // Only the third field changes. copy keeps the phone number and email from the
                // value just read, so observers of mutableUiState see the same contact data with
                // the flag cleared.
                SupportButtonViewModel.UiData data = this.viewModel.mutableUiState.getValue();
                this.viewModel.mutableUiState.setValue(data.copy(data.getPhoneNumber(), data.getEmail(), false));
                break;
            default:
                SupportButtonViewModel.UiData current = this.viewModel.mutableUiState.getValue();
                this.viewModel.mutableUiState.setValue(current.copy(current.getPhoneNumber(), current.getEmail(), false));
                break;
        }
        return Unit.INSTANCE;
    }
}
