/*
 * Adapts a ColdStartViewModel action into a no-argument Kotlin function chosen by kind. Kinds 0
 * and 1 call firstInitRefresh, any other value calls hideAlert, and every call returns Unit.
 */
package sellatec.feature.cold_start.impl.presentation;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ColdStartCallback implements Function0 {
    public final int kind;
    public final ColdStartViewModel viewModel;

    public ColdStartCallback(ColdStartViewModel coldStartViewModel, int kind) {
        this.kind = kind;
        this.viewModel = coldStartViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.firstInitRefresh();
                break;
            case 1:
                this.viewModel.firstInitRefresh();
                break;
            // Reached for every kind except 0 and 1, for example 2 or -1.
            default:
                this.viewModel.hideAlert();
                break;
        }
        return Unit.INSTANCE;
    }
}
