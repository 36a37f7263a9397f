package sellatec.feature.mts.impl.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared callback that shows or hides the sheet through the given view model's enabled flag. What
 * it does depends only on kind, fixed at construction.
 */
public final class MtsViewModelFlagAction implements Function0 {
    public final int kind;
    public final MtsViewModel viewModel;

    public MtsViewModelFlagAction(MtsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 sets the flag, any other kind flips it, which clears it while the sheet is shown
        // (the sheet's own dismiss does the same).
        switch (this.kind) {
            case 0:
                this.viewModel.onImageClick();
                break;
            default:
                this.viewModel.toggle();
                break;
        }
        return Unit.INSTANCE;
    }
}
