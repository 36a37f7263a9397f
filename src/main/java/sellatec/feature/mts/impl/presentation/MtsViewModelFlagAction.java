package sellatec.feature.mts.impl.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared callback that writes sheetVisible on the given view model. The value written depends only
 * on kind, fixed at construction.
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
        // Kind 0 sets the flag, any other kind clears it.
        switch (this.kind) {
            case 0:
                this.viewModel.sheetVisible.setValue(Boolean.TRUE);
                break;
            default:
                this.viewModel.sheetVisible.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
