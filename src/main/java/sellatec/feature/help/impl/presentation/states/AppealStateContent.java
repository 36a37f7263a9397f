/*
 * A recomposition-restart lambda that redraws one of three appeal bodies with the stored view
 * model and modifier: AppealCardOne for variant 0, AppealCardsMany for variant 1 and AppealNoAuth
 * for any other value. Each branch passes the Composer received from the runtime and flags from
 * updateChangedFlags(1), then returns Unit.
 */
package sellatec.feature.help.impl.presentation.states;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sellatec.feature.help.impl.presentation.AppealViewModel;

/** Restarts one of the appeal state composables, chosen by {@code variant}, on recomposition. */
public final class AppealStateContent implements Function2 {
    public final int variant;
    /**
     * The same view model instance is passed to whichever screen is chosen, so switching variants
     * keeps the same underlying state.
     */
    public final AppealViewModel viewModel;
    public final Modifier modifier;

    public AppealStateContent(AppealViewModel appealViewModel, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.viewModel = appealViewModel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0:
                AppealCardOneKt.AppealCardOne(this.viewModel, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                AppealCardsManyKt.AppealCardsMany(this.viewModel, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any variant other than 0 or 1, including negative values, falls through to
            // AppealNoAuth.
            default:
                AppealNoAuthKt.AppealNoAuth(this.viewModel, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
