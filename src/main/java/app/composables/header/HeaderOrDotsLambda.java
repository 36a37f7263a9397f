/*
 * Re-invokable composable that draws either a header text or animated dots from one captured text,
 * colour, modifier and size index. The choice is fixed at construction: the two constructors
 * differ only in parameter order and each sets kind. invoke dispatches on kind and passes the same
 * four values to the chosen callee, with flags built from updateChangedFlags(1).
 */
package app.composables.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.headers.HeaderTextKt;
import sellatec.feature.fueling.impl.presentation.AnimatedDotsKt;

public final class HeaderOrDotsLambda implements Function2 {

    // 0: header text, otherwise: animated dots
    public final int kind;
    public final long color;
    public final String text;
    public final int sizeIndex;
    public final Modifier modifier;

    /**
     * Selects the animated dots (kind 1), and the changed argument is discarded. Argument order
     * decides the overload: a long before the Modifier picks this constructor, and a Modifier
     * before the long picks the header one.
     */
    public HeaderOrDotsLambda(String text, long textColor, Modifier topPadding, int sizeIndex, int changed) {
        this.kind = 1;
        this.text = text;
        this.color = textColor;
        this.modifier = topPadding;
        this.sizeIndex = sizeIndex;
    }

    /**
     * Selects the header text (kind 0); changed is again not kept, so both branches get the same
     * flag value.
     */
    public HeaderOrDotsLambda(String text, Modifier modifier, long textColor, int changed, int sizeIndex) {
        this.kind = 0;
        this.text = text;
        this.modifier = modifier;
        this.color = textColor;
        this.sizeIndex = sizeIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0:
                ((Number) changed).intValue();
                String text = this.text;
                Modifier modifier = this.modifier;
                long color = this.color;
                HeaderTextKt.HeaderText(RecomposeScopeImplKt.updateChangedFlags(1), this.sizeIndex, color, (Composer) composerArg, modifier, text);
                break;
            default:
                ((Number) changed).intValue();
                String dotsText = this.text;
                Modifier dotsModifier = this.modifier;
                long dotsColor = this.color;
                AnimatedDotsKt.AnimatedDots(this.sizeIndex, RecomposeScopeImplKt.updateChangedFlags(1), dotsColor, (Composer) composerArg, dotsModifier, dotsText);
                break;
        }
        return Unit.INSTANCE;
    }
}
