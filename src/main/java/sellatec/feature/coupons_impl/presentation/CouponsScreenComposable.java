/*
 * Composable lambda that takes a Composer and a change mask and renders CouponsTabContent for the
 * held view model.
 */
package sellatec.feature.coupons_impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CouponsScreenComposable implements Function2 {
    public final CouponsViewModel viewModel;

    public CouponsScreenComposable(CouponsViewModel couponsViewModel, int kind) {
        this.viewModel = couponsViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Passes updateChangedFlags(1), a fixed value, as the change flags rather than the
        // incoming mask.
        CouponsScreenKt.CouponsTabContent(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
