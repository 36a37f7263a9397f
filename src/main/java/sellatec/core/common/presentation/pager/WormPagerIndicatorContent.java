/*
 * Stores the arguments of a Dots call, namely the dot count, the PagerState it follows, a Modifier
 * and the dot size, and repeats that call when invoked with a Composer.
 */
package sellatec.core.common.presentation.pager;

public final class WormPagerIndicatorContent implements kotlin.jvm.functions.Function2 {
    public final int count;
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final androidx.compose.ui.Modifier modifier;
    public final float dotSize;
    public WormPagerIndicatorContent(int count, androidx.compose.foundation.pager.PagerState pagerState, androidx.compose.ui.Modifier modifier, float dotSize, int changed) {
        this.count = count;
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.dotSize = dotSize;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Integer changedBoxed = (Integer) changedArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        changedBoxed.intValue();
        // Passes a fixed change mask of 1 and a default mask of 0, so Dots uses the stored
        // modifier and dotSize instead of falling back to its defaults.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        WormPagerIndicatorKt.Dots(this.count, this.pagerState, this.modifier, this.dotSize, composer, changed, 0);
        return kotlin.Unit.INSTANCE;
    }
}
