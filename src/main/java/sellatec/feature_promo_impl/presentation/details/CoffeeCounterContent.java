/*
 * Redraws the coffee counter in Compose. invoke passes the count, step and limit captured at
 * construction to CoffeeCounter, so repeated calls draw the same values until a new instance
 * replaces this one.
 */
package sellatec.feature_promo_impl.presentation.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoffeeCounterContent implements Function2 {
    public final int count;
    public final int step;
    public final int limit;

    public CoffeeCounterContent(int count, int step, int limit, int changed) {
        this.count = count;
        this.step = step;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The flags come from the constant 1, not from the second argument, which is only cast to
        // Integer.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CoffeeCounterKt.CoffeeCounter(this.count, this.step, this.limit, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
