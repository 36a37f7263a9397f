/*
 * Draws one of two shimmer placeholders with a shared gradient. The variant, fixed at
 * construction, picks which one. invoke checks that its second argument is an Integer, then calls
 * either the partners offer shimmer or the services snippet gradient block.
 */
package sellatec.feature.partners_impl.presentation.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.LinearGradient;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sellatec.feature.partners_impl.presentation.services_snippet.ServicesSnippetShimmerKt;

public final class PartnersShimmerContent implements Function2 {
    public final int variant;
    public final LinearGradient gradient;

    /**
     * Only gradient and variant are kept. The flags that invoke sends on are the constants 7 and
     * 1, whatever changed was.
     */
    public PartnersShimmerContent(LinearGradient gradient, int changed, int variant) {
        this.variant = variant;
        this.gradient = gradient;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // The Integer check on the next line runs before the switch, so a bad argument fails no
        // matter which variant is set.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // 0 draws the partners offer shimmer, anything else the services snippet shimmer
        switch (variant) {
            case 0:
                PartnersOfferKt.PartnersOfferShimmer(this.gradient, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            default:
                ServicesSnippetShimmerKt.GradientShimmerBlock(this.gradient, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
