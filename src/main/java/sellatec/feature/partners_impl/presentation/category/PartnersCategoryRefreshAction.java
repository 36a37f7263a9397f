/*
 * Callback that switches the category screen to a loading status and then asks
 * PartnersCategoryViewModel to refresh.
 */
package sellatec.feature.partners_impl.presentation.category;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PartnersCategoryRefreshAction implements Function0<Unit> {
    public final PartnersCategoryViewModel viewModel;

    public PartnersCategoryRefreshAction(PartnersCategoryViewModel partnersCategoryViewModel) {
        this.viewModel = partnersCategoryViewModel;
    }

    @Override
    public final Unit invoke() {
        // Reads the view model's mutable state holder, so the write below goes straight to the
        // state the screen observes.
        MutableState<PartnersCategoryViewModel.UiData> uiState = this.viewModel.getMutableUiState();
        // Keeps the current data and switches the status to loading
        uiState.setValue(uiState.getValue().copy(uiState.getValue().getTitle(), PartnersCategoryViewModel.UiData.Status.Loading.INSTANCE));
        // Runs after the status write. Any state that refresh sets later therefore replaces
        // Loading instead of being overwritten by it.
        this.viewModel.refresh();
        return Unit.INSTANCE;
    }
}
