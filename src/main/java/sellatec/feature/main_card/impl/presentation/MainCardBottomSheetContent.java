/*
 * Restart callback that redraws MainCardBottomSheetKt.CountdownTimer with the captured modifier
 * and four colors, using the composer passed as the first argument.
 */
package sellatec.feature.main_card.impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainCardBottomSheetContent implements Function2 {
    /**
     * The four long fields hold colors in Compose's packed long form.
     */
    public final long borderColor;
    public final long endColor;
    public final Modifier modifier;
    public final long shadowColor;
    public final long startColor;

    public MainCardBottomSheetContent(Modifier modifier, long j, long j2, long j3, long j4, int i) {
        this.modifier = modifier;
        this.startColor = j;
        this.endColor = j2;
        this.borderColor = j3;
        this.shadowColor = j4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flag mask is built from the constant 1, and the colors go in start, end, border,
        // shadow order.
        MainCardBottomSheetKt.CountdownTimer(this.modifier, this.startColor, this.endColor, this.borderColor, this.shadowColor, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
