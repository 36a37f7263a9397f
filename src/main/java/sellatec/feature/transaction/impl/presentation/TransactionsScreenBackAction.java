/*
 * Runs the back action of the transactions screen. It first marks the back press as handled in the
 * view model, then reads the screen type currently shown. For ordinals 0, 1 and 4 it calls the
 * caller's onComplete callback. For ordinals 2 and 3 it sets nextScreenTypeState to Transactions
 * and does not call onComplete. It returns Unit so it can serve wherever a Kotlin () -> Unit is
 * expected.
 */
package sellatec.feature.transaction.impl.presentation;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sellatec.feature.transaction.impl.presentation.TransactionsViewModel.ScreenType;

public final class TransactionsScreenBackAction implements Function0 {
    /**
     * Selects the arm of invoke: 0 takes the first arm and every other value takes the default
     * arm, and both arms perform the same steps.
     */
    public final int branch;
    public final TransactionsViewModel viewModel;
    public final Function0 onComplete;

    public TransactionsScreenBackAction(TransactionsViewModel viewModel, Function0 onComplete, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
        this.onComplete = onComplete;
    }

    // Sub-screens go back to the transactions list; other screens hand control to the caller.
    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0: {
                TransactionsViewModel transactionsViewModel = this.viewModel;
                ((SnapshotMutableStateImpl) transactionsViewModel.backHandledState).setValue(true);
                // The handled flag set just above stays true even when the switch below throws,
                // because it is written before the screen type is read.
                int ordinal = ((ScreenType) ((SnapshotMutableStateImpl) transactionsViewModel.screenTypeState).getValue()).ordinal();
                Function0 onComplete = this.onComplete;
                switch (ordinal) {
                    case 0:
                    case 1:
                    case 4:
                        // Ordinals 0, 1 and 4 leave navigation to the caller; onComplete runs
                        // directly inside this call, before Unit is returned.
                        onComplete.invoke();
                        break;
                    // Example: with the shown screen at ordinal 2, backHandledState becomes true
                    // and nextScreenTypeState becomes Transactions. screenTypeState itself is not
                    // changed here.
                    case 2: {
                        ScreenType screenType = ScreenType.Transactions;
                        ((SnapshotMutableStateImpl) transactionsViewModel.nextScreenTypeState).setValue(screenType);
                        break;
                    }
                    case 3: {
                        ScreenType screenType = ScreenType.Transactions;
                        ((SnapshotMutableStateImpl) transactionsViewModel.nextScreenTypeState).setValue(screenType);
                        break;
                    }
                    // Reached only for an ordinal outside 0 to 4, meaning ScreenType has a
                    // constant that this switch does not handle.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            default: {
                TransactionsViewModel transactionsViewModel = this.viewModel;
                ((SnapshotMutableStateImpl) transactionsViewModel.backHandledState).setValue(true);
                int ordinal = ((ScreenType) ((SnapshotMutableStateImpl) transactionsViewModel.screenTypeState).getValue()).ordinal();
                Function0 onComplete = this.onComplete;
                switch (ordinal) {
                    case 0:
                    case 1:
                    case 4:
                        onComplete.invoke();
                        break;
                    case 2: {
                        ScreenType screenType = ScreenType.Transactions;
                        ((SnapshotMutableStateImpl) transactionsViewModel.nextScreenTypeState).setValue(screenType);
                        break;
                    }
                    case 3: {
                        ScreenType screenType = ScreenType.Transactions;
                        ((SnapshotMutableStateImpl) transactionsViewModel.nextScreenTypeState).setValue(screenType);
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
