package sellatec.feature.coupons_impl.presentation;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

/**
 * Kind 0 deletes using the value held in deleteErrorState, kinds 1 and 2 clear that state, and
 * other kinds set loadingState to false.
 */
public final class CouponsStateAction implements Function0 {
    public final int kind;
    public final CouponsViewModel viewModel;

    public CouponsStateAction(CouponsViewModel couponsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = couponsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CouponsViewModel couponsViewModel = this.viewModel;
                String str = (String) ((SnapshotMutableStateImpl) couponsViewModel.deleteErrorState).getValue();
                // A null deleteErrorState means there is nothing to delete. The deletion runs in
                // the view-model scope on the io dispatcher, off the main thread.
                if (str != null) {
                    BuildersKt.d(ViewModelKt.getViewModelScope(couponsViewModel), couponsViewModel.dispatchers.io(), null, new CouponsViewModel$deleteCoupon$1$1(couponsViewModel, str, null), 2);
                }
                break;
            case 1:
                ((SnapshotMutableStateImpl) this.viewModel.deleteErrorState).setValue(null);
                break;
            case 2:
                ((SnapshotMutableStateImpl) this.viewModel.deleteErrorState).setValue(null);
                break;
            default:
                ((SnapshotMutableStateImpl) this.viewModel.loadingState).setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
