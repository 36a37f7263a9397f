package sellatec.feature.cards.impl.presentation.auth;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * kind selects one of nine actions on the same view model. Every value above 7 lands on the
 * advertising toggle.
 */
public final class ActivateCardStateAction implements Function0 {
    public final int kind;
    public final ActivateCardViewModel viewModel;

    public ActivateCardStateAction(ActivateCardViewModel activateCardViewModel, int i) {
        this.kind = i;
        this.viewModel = activateCardViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ActivateCardViewModel activateCardViewModel = this.viewModel;
                // Activation starts only when no job is stored. This branch never clears job, so
                // later calls start nothing until job is null again.
                if (activateCardViewModel.getJob() == null) {
                    activateCardViewModel.activateCard();
                    break;
                }
                break;
            // Kinds 1 and 2 behave identically.
            case 1:
                this.viewModel.reset();
                break;
            case 2:
                this.viewModel.reset();
                break;
            case 3:
                ActivateCardViewModel activateCardViewModel2 = this.viewModel;
                ((SnapshotMutableStateImpl) activateCardViewModel2.getHasInput()).setValue(Boolean.FALSE);
                break;
            case 4:
                ActivateCardViewModel activateCardViewModel3 = this.viewModel;
                ((SnapshotMutableStateImpl) activateCardViewModel3.isBusy()).setValue(Boolean.FALSE);
                break;
            case 5:
                // Cases 5 to 8 invert the stored boolean, so two calls restore the original value.
                // The state must hold a non-null Boolean or unboxing throws.
                SnapshotMutableStateImpl snapshotMutableStateImpl = (SnapshotMutableStateImpl) this.viewModel.isFirstLaunch();
                snapshotMutableStateImpl.setValue(Boolean.valueOf(!((Boolean) snapshotMutableStateImpl.getValue()).booleanValue()));
                break;
            case 6:
                SnapshotMutableStateImpl snapshotMutableStateImpl2 = (SnapshotMutableStateImpl) this.viewModel.getHasAgreedRules();
                snapshotMutableStateImpl2.setValue(Boolean.valueOf(!((Boolean) snapshotMutableStateImpl2.getValue()).booleanValue()));
                break;
            case 7:
                SnapshotMutableStateImpl snapshotMutableStateImpl3 = (SnapshotMutableStateImpl) this.viewModel.getHasAgreedPersonalData();
                snapshotMutableStateImpl3.setValue(Boolean.valueOf(!((Boolean) snapshotMutableStateImpl3.getValue()).booleanValue()));
                break;
            default:
                SnapshotMutableStateImpl snapshotMutableStateImpl4 = (SnapshotMutableStateImpl) this.viewModel.getHasAgreedAdvertising();
                snapshotMutableStateImpl4.setValue(Boolean.valueOf(!((Boolean) snapshotMutableStateImpl4.getValue()).booleanValue()));
                break;
        }
        return Unit.INSTANCE;
    }
}
