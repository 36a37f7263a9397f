package sellatec.feature.partners_impl.presentation.category;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class PartnersCategoryRefreshAction implements Function0 {
    public final PartnersCategoryViewModel viewModel;

    public PartnersCategoryRefreshAction(PartnersCategoryViewModel partnersCategoryViewModel) {
        this.viewModel = partnersCategoryViewModel;
    }

    @Override
    public final Object invoke() {
        PartnersCategoryViewModel partnersCategoryViewModel = this.viewModel;
        // The cast assumes mutableUiState is a snapshot state; any other type throws here.
        SnapshotMutableStateImpl uiState = (SnapshotMutableStateImpl) partnersCategoryViewModel.mutableUiState;
        // Keeps the current data and switches the status to loading
        uiState.setValue(PartnersCategoryViewModel.UiData.copy((PartnersCategoryViewModel.UiData) uiState.getValue(), null, PartnersCategoryViewModel.UiData.Status.Loading.INSTANCE, 1));
        // Loading is set before the job starts, so the job's result can never be overwritten by
        // it. The job runs in viewModelScope on the background dispatcher and is cancelled when
        // the view model is cleared.
        BuildersKt.d(ViewModelKt.getViewModelScope(partnersCategoryViewModel), partnersCategoryViewModel.dispatchersProvider.background(), null, new PartnersCategoryViewModel$refresh$1(partnersCategoryViewModel, null), 2);
        return Unit.INSTANCE;
    }
}
