/*
 * Wraps a call to BackHandlerKt.a as a two-argument function of a Composer, so the back-handler
 * composable can run again with the enabled flag, callback and flag values this object captured.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class d implements Function2 {
    public final int c;
    public final int d;
    public final boolean a;
    public final Function0 b;

    public d(boolean enabled, Function0 onBack, int changed, int defaultFlags) {
        this.a = enabled;
        this.b = onBack;
        this.c = changed;
        this.d = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is set on the captured changed mask before it goes through
        // RecomposeScopeImplKt.a, and the default flags are passed on as they were captured.
        BackHandlerKt.a(this.a, this.b, composer, RecomposeScopeImplKt.a(this.c | 1), this.d);
        return Unit.a;
    }
}
