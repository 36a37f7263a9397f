/*
 * A recomposition-restart lambda with two constructors whose parameter order fixes the variant.
 * The (title, subtitle, onClick, changed) order gives variant 1, which redraws the promo snippet
 * composable. The (onClick, title, subtitle, changed) order gives variant 0, which redraws
 * SupportButtonContent. Both calls receive flags from updateChangedFlags(1), the Composer, the two
 * strings and the click callback in the same order.
 */
package sellatec.feature.help.impl.presentation.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sellatec.feature.mts.impl.presentation.MtsPromoSnippetKt;

/** Restarts the support button or the promo snippet composable on recomposition. */
public final class SupportButtonContent implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;

    /**
     * Swapping the first argument from a String to a Function0 selects the other constructor, and
     * with it the other composable.
     */
    public SupportButtonContent(String str, String str2, Function0 function0, int changed) {
        this.variant = 1;
        this.title = str;
        this.subtitle = str2;
        this.onClick = function0;
    }

    public SupportButtonContent(Function0 function0, String str, String str2, int changed) {
        this.variant = 0;
        this.onClick = function0;
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0:
                SupportButtonKt.SupportButtonContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.title, this.subtitle, this.onClick);
                return Unit.INSTANCE;
            default:
                MtsPromoSnippetKt.MtsPromo(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.title, this.subtitle, this.onClick);
                return Unit.INSTANCE;
        }
    }
}
