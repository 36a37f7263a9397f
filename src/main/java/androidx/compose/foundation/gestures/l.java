/*
 * Applies one scroll step to a scope and keeps a running total in a shared ref, with the selector
 * a choosing the branch. Branch 0 works on floats, branch 1 and the default on packed Offsets;
 * every branch returns Unit and ignores the second argument.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;
import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class l implements Function2 {
    public final int a;
    public final Serializable b;
    public final Object c;

    public l(Serializable ref, Object scope, int type) {
        this.a = type;
        this.b = ref;
        this.c = scope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.a) {
            case 0: {
                float floatValue = (Float) obj;
                Ref.FloatRef floatRef = (Ref.FloatRef) this.b;
                float f = floatRef.element;
                // The ref holds the total so far, so only the new part is requested: with 10 in
                // the ref and 25 passed in, d gets 15, and if d returns 12 the ref becomes 22.
                floatRef.element = ((ScrollScope) this.c).d(floatValue - f) + f;
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                long offset = ((Offset) obj).a;
                Ref.LongRef longRef = (Ref.LongRef) this.b;
                long consumed = longRef.element;
                longRef.element = Offset.f(consumed, ((Scroll2DScope) this.c).a(Offset.e(offset, consumed)));
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                long offset = ((Offset) obj).a;
                Ref.LongRef longRef2 = (Ref.LongRef) this.b;
                // Same steps as branch 1, but the scope is a NestedScrollScope and its a result is
                // combined with the ref.
                long consumed = ((NestedScrollScope) this.c).a(Offset.e(offset, longRef2.element));
                longRef2.element = Offset.f(longRef2.element, consumed);
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
