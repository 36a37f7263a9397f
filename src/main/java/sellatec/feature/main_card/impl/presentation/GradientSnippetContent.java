/*
 * Restart callback that redraws a gradient composable with the captured LinearGradient and the
 * composer it is given. Variant 0 draws MainCardSnippetKt.CardBackground; any other value draws
 * MtsPromoSnippetKt.LoadingPlaceholder.
 */
package sellatec.feature.main_card.impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.LinearGradient;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sellatec.feature.mts.impl.presentation.MtsPromoSnippetKt;

public final class GradientSnippetContent implements Function2 {
    public final int variant;
    public final LinearGradient gradient;
    /**
     * Flag mask from the original call, reused on every restart.
     */
    public final int changed;

    public GradientSnippetContent(LinearGradient gradient, int changed, int variant) {
        this.variant = variant;
        this.gradient = gradient;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                // The lowest bit is set in the stored mask before updateChangedFlags, so each
                // restart passes the same adjusted flags.
                MainCardSnippetKt.CardBackground(this.gradient, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                MtsPromoSnippetKt.LoadingPlaceholder(this.gradient, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
