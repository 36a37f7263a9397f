package sellatec.feature.promocodes.impl.presentation;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class PromoCodesViewModelAction implements Function0 {
    public final int switching_field;
    public final PromoCodesViewModel viewModel;

    public PromoCodesViewModelAction(PromoCodesViewModel promoCodesViewModel, int i) {
        this.switching_field = i;
        this.viewModel = promoCodesViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.switching_field;
        PromoCodesViewModel promoCodesViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Unlike the other callers here, this passes the provider's dispatcher and flag 2
                // instead of null and 3.
                BuildersKt.d(ViewModelKt.getViewModelScope(promoCodesViewModel), promoCodesViewModel.dispatchersProvider.getDispatcher(), null, new PromoCodesViewModel$applyPromoCode$1(promoCodesViewModel, null), 2);
                break;
            case 1:
                promoCodesViewModel.refreshGiftsLevels();
                break;
            case 2:
                // Only clears loadingFlow; uiState is left as it is.
                promoCodesViewModel.loadingFlow.setValue(Boolean.FALSE);
                break;
            case 3:
                // The cast throws ClassCastException if uiState is not a SnapshotMutableStateImpl.
                SnapshotMutableStateImpl snapshotMutableStateImpl = (SnapshotMutableStateImpl) promoCodesViewModel.uiState;
                // Mask 15 (binary 01111) keeps the first four fields from the current value, so
                // only the fifth is set to false.
                snapshotMutableStateImpl.setValue(UiData.copy((UiData) snapshotMutableStateImpl.getValue(), null, false, null, null, false, 15));
                break;
            case 4:
                SnapshotMutableStateImpl snapshotMutableStateImpl2 = (SnapshotMutableStateImpl) promoCodesViewModel.uiState;
                // Mask 27 (binary 11011) keeps every field except the third, so only the apply
                // status resets to Idle.
                snapshotMutableStateImpl2.setValue(UiData.copy((UiData) snapshotMutableStateImpl2.getValue(), null, false, UiData.ApplyPromoCodeStatus.Idle.INSTANCE, null, false, 27));
                break;
            // Any other switching_field value behaves exactly like case 4.
            default:
                SnapshotMutableStateImpl snapshotMutableStateImpl3 = (SnapshotMutableStateImpl) promoCodesViewModel.uiState;
                snapshotMutableStateImpl3.setValue(UiData.copy((UiData) snapshotMutableStateImpl3.getValue(), null, false, UiData.ApplyPromoCodeStatus.Idle.INSTANCE, null, false, 27));
                break;
        }
        return Unit.INSTANCE;
    }
}
