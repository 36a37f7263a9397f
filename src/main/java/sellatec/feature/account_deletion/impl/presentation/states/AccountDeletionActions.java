/*
 * Maps an integer id, fixed at construction, to one no-argument callback on the account deletion
 * view model. Ids 0 and 1 call onConfirmDeletion, 2 and 3 call onCancel, and every other id,
 * negatives included, calls onBack.
 */
package sellatec.feature.account_deletion.impl.presentation.states;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sellatec.feature.account_deletion.impl.presentation.AccountDeletionViewModel;

public final class AccountDeletionActions implements Function0 {
    public final int classId;
    public final AccountDeletionViewModel $viewModel;

    public AccountDeletionActions(AccountDeletionViewModel accountDeletionViewModel, int i) {
        this.classId = i;
        this.$viewModel = accountDeletionViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.$viewModel.onConfirmDeletion();
                break;
            case 1:
                this.$viewModel.onConfirmDeletion();
                break;
            case 2:
                this.$viewModel.onCancel();
                break;
            case 3:
                this.$viewModel.onCancel();
                break;
            default:
                this.$viewModel.onBack();
                break;
        }
        // Unit is returned on every branch, so the caller gets no result back from the view model
        // call.
        return Unit.INSTANCE;
    }
}
