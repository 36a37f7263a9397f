/*
 * Maps a numeric action code to one agreement-screen response on EDataViewModel and runs it when
 * the Function0 is invoked. Every branch first triggers haptic feedback on the stored view, and
 * the code fixed at construction picks confirm, decline, later, or a restart back to the START
 * screen.
 */
package sellatec.feature.e_agreement.impl.presentation.states;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sellatec.feature.e_agreement.impl.presentation.EDataViewModel;

public final class EDataClickAction implements Function0 {
    public final int action;
    public final EDataViewModel viewModel;
    public final View view;

    public EDataClickAction(View view, EDataViewModel eDataViewModel, int i) {
        this.action = i;
        this.view = view;
        this.viewModel = eDataViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes 0 and 1 clear the restarting flag before calling onConfirm or onDecline, and code
        // 2 leaves the flag as it is. Any other code, for example 3 or -1, takes the default
        // restart branch.
        switch (this.action) {
            case 0:
                this.view.performHapticFeedback(0);
                EDataViewModel eDataViewModel = this.viewModel;
                eDataViewModel.setRestarting(false);
                eDataViewModel.onConfirm();
                break;
            case 1:
                this.view.performHapticFeedback(0);
                EDataViewModel eDataViewModel2 = this.viewModel;
                eDataViewModel2.setRestarting(false);
                eDataViewModel2.onDecline();
                break;
            case 2:
                this.view.performHapticFeedback(0);
                this.viewModel.onLater();
                break;
            default:
                this.view.performHapticFeedback(0);
                EDataViewModel eDataViewModel3 = this.viewModel;
                // The flag is set before screenType changes, so anything that reads it after the
                // switch to START already sees true.
                eDataViewModel3.setRestarting(true);
                eDataViewModel3.screenType.setValue(EDataViewModel.ScreenType.START);
                break;
        }
        return Unit.INSTANCE;
    }
}
