/*
 * Stores the arguments of one PartnersOfferItemShimmer call so it can be run again with a new
 * Composer. Each invoke passes the stored modifier, width, height and gradient on unchanged and
 * returns Unit.
 */
package sellatec.feature.partners_impl.presentation.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.LinearGradient;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PartnersOfferContent implements Function2 {
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final LinearGradient gradient;
    public final int changed;

    public PartnersOfferContent(Modifier modifier, float width, float height, LinearGradient gradient, int changed) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.gradient = gradient;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be a non-null Integer, because the cast and getClass call on
        // the next line throw otherwise. Its value is never read.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORing with 1 sets the lowest bit of the stored flags, so a stored 4 becomes 5.
        // updateChangedFlags then turns that into the flags for this call.
        int changedFlags = this.changed | 1;
        Modifier modifier = this.modifier;
        float height = this.height;
        PartnersOfferKt.PartnersOfferItemShimmer(modifier, this.width, height, this.gradient, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
        return Unit.INSTANCE;
    }
}
