/*
 * Two-argument callback whose behaviour depends on a. Branches 0 and 1 start a coroutine on the
 * node's l2 scope carrying both floats and return true at once, before that coroutine has
 * necessarily run. The default branch calls a on the pointer change and stores the float in the
 * shared ref.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;

public final class m implements Function2 {
    public final int a;
    public final Object b;

    public m(int type, Object target) {
        this.a = type;
        this.b = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.a) {
            case 0: {
                float floatValue = (Float) obj;
                float floatValue2 = (Float) obj2;
                BuildersKt.d(((Scrollable2DNode) this.b).l2(), null, null, new Scrollable2DNode$setScrollSemanticsActions$1$1((Scrollable2DNode) this.b, floatValue, floatValue2, null), 3);
                return Boolean.TRUE;
            }
            case 1: {
                float floatValue3 = (Float) obj;
                float floatValue4 = (Float) obj2;
                BuildersKt.d(((ScrollableNode) this.b).l2(), null, null, new ScrollableNode$setScrollSemanticsActions$1$1((ScrollableNode) this.b, floatValue3, floatValue4, null), 3);
                return Boolean.TRUE;
            }
            default: {
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                float floatValue5 = (Float) obj2;
                // The float is kept in the ref so the caller can read the latest value after the
                // callback returns.
                pointerInputChange.a();
                ((Ref.FloatRef) this.b).element = floatValue5;
                return Unit.INSTANCE;
            }
        }
    }
}
