/*
 * Holds the arguments of one PromoCardBox call and, when invoked with a Composer, runs
 * PromoCardBox again with those same captured values.
 */
package sellatec.feature_promo_impl.presentation.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda that re-runs PromoCardBox with the captured arguments.
 */
public final class PromoItemLambda implements Function2 {
    /**
     * Passed to PromoCardBox unchanged on every call.
     */
    public final ComposableLambdaImpl content;
    public final int extraFlags;
    public final Function0 onClick;
    public final int changed;

    /**
     * Parameter order differs from field order: the click callback comes first, then the content
     * lambda, then changed and extraFlags.
     */
    public PromoItemLambda(Function0 function0, ComposableLambdaImpl composableLambdaImpl, int changed, int extraFlags) {
        this.onClick = function0;
        this.content = composableLambdaImpl;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored and the first must be a Composer or the cast throws
        // ClassCastException. The lowest bit of changed is set before updateChangedFlags, so a
        // captured value of 6 enters it as 7.
        PromoItemKt.PromoCardBox(this.onClick, (Function3) this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
