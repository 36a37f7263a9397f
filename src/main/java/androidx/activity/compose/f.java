/*
 * Captures arguments for one of two composable calls and replays them when invoked with a
 * Composer. Selector a is fixed by the constructor used: 0 re-runs the predictive back handler
 * with its enabled flag and content, and 1 renders a PIN CodeBox at a position with a value and
 * enabled state.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.pin.PinInputKt;

public final class f implements Function2 {
    public final int a;
    public final int b;
    public final boolean c;
    /**
     * Holds either the content function or the box's string, depending on a, and is cast to match
     * in invoke.
     */
    public final Object d;

    public f(boolean enabled, Function2 content, int changed) {
        this.a = 0;
        this.c = enabled;
        this.d = content;
        this.b = changed;
    }

    public f(int position, int flags, String value, boolean enabled) {
        this.a = 1;
        this.b = position;
        this.d = value;
        this.c = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.a) {
            case 0:
                // The captured changed mask gets its low bit set before RecomposeScopeImplKt.a.
                PredictiveBackHandlerKt.a(this.c, (Function2) this.d, (Composer) obj, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.a;
            default:
                // The constant 1 goes to RecomposeScopeImplKt.a here instead of a captured mask.
                PinInputKt.CodeBox(this.b, (String) this.d, this.c, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.a;
        }
    }
}
