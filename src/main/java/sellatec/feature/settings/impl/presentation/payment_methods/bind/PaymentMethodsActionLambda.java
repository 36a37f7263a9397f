/*
 * Packs several no-argument actions for PaymentMethodsViewModel into one Function0, and the caseId
 * fixed at construction picks the body that invoke runs. Cases 0 to 2 pass the view model's own
 * scope, its io dispatcher and a new task object to BuildersKt.d. Cases 3, 4 and the default write
 * a copy of the current UiData back into uiState. Every branch returns Unit.
 */
package sellatec.feature.settings.impl.presentation.payment_methods.bind;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import sellatec.feature.payments.impl.presentation.bank_card_list.BankCardItemUiData;

public final class PaymentMethodsActionLambda implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int caseId;
    public final PaymentMethodsViewModel viewModel;

    public PaymentMethodsActionLambda(PaymentMethodsViewModel paymentMethodsViewModel, int i) {
        this.caseId = i;
        this.viewModel = paymentMethodsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                PaymentMethodsViewModel addingViewModel = this.viewModel;
                // The task object is built around the same view model that supplies the scope and
                // dispatcher; case 1 runs exactly this body too.
                BuildersKt.d(ViewModelKt.getViewModelScope(addingViewModel), addingViewModel.dispatchersProvider.io(), null,
                        new PaymentMethodsViewModel$addBankCard$1(null, addingViewModel), 2);
                return Unit.INSTANCE;
            }
            case 1: {
                PaymentMethodsViewModel addingViewModel = this.viewModel;
                BuildersKt.d(ViewModelKt.getViewModelScope(addingViewModel), addingViewModel.dispatchersProvider.io(), null,
                        new PaymentMethodsViewModel$addBankCard$1(null, addingViewModel), 2);
                return Unit.INSTANCE;
            }
            case 2: {
                PaymentMethodsViewModel unbindingViewModel = this.viewModel;
                // Reads the snapshot once; the cast requires uiState to be a
                // SnapshotMutableStateImpl holding UiData, or a ClassCastException is thrown.
                BankCardItemUiData selectedCard = ((UiData) ((SnapshotMutableStateImpl) unbindingViewModel.uiState).getValue()).getSelectedCard();
                // With no card selected the action does nothing and still returns Unit.
                if (selectedCard != null) {
                    String cardId = selectedCard.getId();
                    BuildersKt.d(ViewModelKt.getViewModelScope(unbindingViewModel), unbindingViewModel.dispatchersProvider.io(), null,
                            new PaymentMethodsViewModel$unbindPaymentMethod$1$1(unbindingViewModel, cardId, null), 2);
                }
                return Unit.INSTANCE;
            }
            case 3:
                PaymentMethodsViewModel paymentMethodsViewModel = this.viewModel;
                SnapshotMutableStateImpl snapshotMutableStateImpl = (SnapshotMutableStateImpl) paymentMethodsViewModel.uiState;
                // Passes the negation of the current getEditMode, so each call flips edit mode:
                // true becomes false, and false becomes true.
                snapshotMutableStateImpl.setValue(UiData.copy$default((UiData) snapshotMutableStateImpl.getValue(), null, null, !((UiData) snapshotMutableStateImpl.getValue()).getEditMode(), false, false, false, null, false, null, false, 4091));
                return Unit.INSTANCE;
            case 4:
                SnapshotMutableStateImpl snapshotMutableStateImpl2 = (SnapshotMutableStateImpl) this.viewModel.uiState;
                // Unlike case 3, no argument depends on the current flags, so repeated calls do
                // not toggle; only the final int passed to copy$default sets it apart from the
                // default branch.
                snapshotMutableStateImpl2.setValue(UiData.copy$default((UiData) snapshotMutableStateImpl2.getValue(), null, null, false, false, false, false, null, false, null, false, 3071));
                return Unit.INSTANCE;
            default:
                SnapshotMutableStateImpl snapshotMutableStateImpl3 = (SnapshotMutableStateImpl) this.viewModel.uiState;
                snapshotMutableStateImpl3.setValue(UiData.copy$default((UiData) snapshotMutableStateImpl3.getValue(), null, null, false, false, false, false, null, false, null, false, 2047));
                return Unit.INSTANCE;
        }
    }
}
