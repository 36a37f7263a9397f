/*
 * Runs a button callback for the account deletion screen as a Kotlin Function0. Each invocation
 * first switches the view model into loading, then reads the current ScreenType and chooses by its
 * ordinal. Ordinals 0 to 3 call primaryAction, ordinal 4 moves the screen type to CARDS, ordinals
 * 5 and 6 call secondaryAction, and any other ordinal throws NoWhenBranchMatchedException. The
 * branch field picks between two switch arms whose steps are the same.
 */
package sellatec.feature.account_deletion.impl.presentation;


import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountDeletionScreenAction implements Function0<Unit> {
    /**
     * Selects the arm in invoke(): 0 takes the first case, and every other value takes the default
     * case.
     */
    public final int branch;
    public final AccountDeletionViewModel viewModel;
    /**
     * Raw Function0 values whose return values are discarded; invoke() returns Unit.INSTANCE
     * whenever it completes.
     */
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    /**
     * The two callbacks are supplied by the caller. The only state this class changes itself is
     * loading and the screen type.
     */
    public AccountDeletionScreenAction(AccountDeletionViewModel viewModel, Function0 primaryAction, Function0 secondaryAction, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Unit invoke() {
        switch (branch) {
            case 0: {
                    AccountDeletionViewModel viewModel = this.viewModel;
                    // Loading is set before the screen type is read, so it is already true when
                    // ordinal 4 runs no callback and when the switch throws.
                    viewModel.setLoading(true);
                    // Requires the screen type state to hold a ScreenType; anything else throws
                    // ClassCastException here.
                    int ordinal = ((AccountDeletionViewModel.ScreenType) viewModel.screenType.getValue()).ordinal();
                    Function0 primary = this.primaryAction;
                    Function0 secondary = this.secondaryAction;
                    // Example: with the screen type at ordinal 5, loading becomes true,
                    // secondaryAction runs once and Unit is returned. At ordinal 2, primaryAction
                    // runs instead.
                    switch (ordinal) {
                        case 0:
                            primary.invoke();
                            break;
                        case 1:
                            primary.invoke();
                            break;
                        case 2:
                            primary.invoke();
                            break;
                        case 3:
                            primary.invoke();
                            break;
                        case 4:
                            // Ordinal 4 runs no callback. It sets the screen type to CARDS.
                            viewModel.screenType.setValue(AccountDeletionViewModel.ScreenType.CARDS);
                            break;
                        case 5:
                            secondary.invoke();
                            break;
                        case 6:
                            secondary.invoke();
                            break;
                        // Reached only for ordinals above 6, which can occur only if ScreenType
                        // has more than seven constants.
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    return Unit.INSTANCE;
                }
            // Repeats the first arm step for step: loading, ordinal read, dispatch, and the same
            // exception for unknown ordinals.
            default: {
                    AccountDeletionViewModel accountDeletionViewModel = this.viewModel;
                    accountDeletionViewModel.setLoading(true);
                    // Same precondition as the first arm: the value must be a non-null ScreenType.
                    int ordinal = ((AccountDeletionViewModel.ScreenType) accountDeletionViewModel.screenType.getValue()).ordinal();
                    Function0 primary = this.primaryAction;
                    Function0 secondary = this.secondaryAction;
                    switch (ordinal) {
                        case 0:
                            primary.invoke();
                            break;
                        case 1:
                            primary.invoke();
                            break;
                        case 2:
                            primary.invoke();
                            break;
                        case 3:
                            primary.invoke();
                            break;
                        case 4:
                            // Ordinal 4 updates the screen type only, and no callback runs.
                            accountDeletionViewModel.screenType.setValue(AccountDeletionViewModel.ScreenType.CARDS);
                            break;
                        case 5:
                            secondary.invoke();
                            break;
                        case 6:
                            secondary.invoke();
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
