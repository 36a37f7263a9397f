/*
 * Replays a PartnersOfferKt.PartnersOfferContent call. The constructor captures the offer, its
 * size, style, click handler and flags, and each invoke hands them over with the Composer it
 * receives.
 */
package sellatec.feature.partners_impl.presentation.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback for PartnersOfferContent. It keeps every argument of the first call, including
 * onClick and textStyle, so the scope can rerun it unchanged.
 */
public final class PartnersOfferItemContent implements Function2 {
    public final Modifier modifier;
    public final PartnersOfferItemData offer;
    public final float width;
    public final float height;
    public final TextStyle textStyle;
    public final Function1 onClick;
    /**
     * These are the flags of the original call. invoke builds its flags from this value only,
     * never from the Integer passed to it.
     */
    public final int changed;

    public PartnersOfferItemContent(Modifier modifier, PartnersOfferItemData offer, float width, float height, TextStyle textStyle, Function1 onClick, int changed) {
        this.modifier = modifier;
        this.offer = offer;
        this.width = width;
        this.height = height;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Expects a Composer and a non-null Integer. A wrong type or a null fails at the cast or
        // getClass call before anything is drawn.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The same lowest-bit set as in the shimmer replay, so a stored 0 becomes 1 before
        // updateChangedFlags.
        int changedFlags = this.changed | 1;
        PartnersOfferKt.PartnersOfferContent(this.modifier, this.offer, this.width, this.height, this.textStyle, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
        return Unit.INSTANCE;
    }
}
