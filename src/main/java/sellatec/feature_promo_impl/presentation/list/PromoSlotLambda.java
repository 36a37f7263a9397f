/*
 * Composable slot that, when invoked, renders either a shimmer placeholder from a captured
 * LinearGradient or a loading view from a captured Modifier, chosen by kind.
 */
package sellatec.feature_promo_impl.presentation.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.LinearGradient;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PromoSlotLambda implements Function2 {
    // selects which composable is rendered: 0 = gradient, otherwise loading
    public final int kind;
    /**
     * Holds a LinearGradient when kind is 0 and a Modifier otherwise; a mismatch makes the cast in
     * invoke throw ClassCastException.
     */
    public final Object arg;

    // the first argument is not used
    public PromoSlotLambda(int i, int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                LinearGradient linearGradient = (LinearGradient) this.arg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PromoItemKt.PromoShimmerItem(linearGradient, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default: {
                Modifier modifier = (Modifier) this.arg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PromoLoadingKt.PromoLoading(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
