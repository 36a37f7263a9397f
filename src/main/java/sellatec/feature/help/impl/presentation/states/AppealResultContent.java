/*
 * A recomposition-restart lambda that redraws the appeal error view for variant 0, or the appeal
 * success view for any other variant, with the stored button callback and modifier.
 */
package sellatec.feature.help.impl.presentation.states;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts the appeal error or success composable on recomposition. */
public final class AppealResultContent implements Function2 {
    public final int variant;
    public final Function0 onButtonClick;
    public final Modifier modifier;

    public AppealResultContent(Function0 onButtonClick, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.onButtonClick = onButtonClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0:
                // updateChangedFlags(1) derives the flags from the constant 1, not from
                // changedArg, so each restart passes the same flags to the composable.
                AppealErrorKt.showAppealError(this.onButtonClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                AppealSuccessKt.showAppealSuccess(this.onButtonClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
