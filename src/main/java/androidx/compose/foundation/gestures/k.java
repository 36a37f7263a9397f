/*
 * Runs one mouse-wheel scroll step and reports through shared refs. It reads a pending delta with
 * d from the logic's e; with none it returns false and changes no ref. Otherwise it calls e with
 * the delta, adds it into the accumulated value in b, scrolls that value's a_3 through g and i,
 * and stores the result in c. The Boolean result says whether a delta was found.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class k implements Function1 {
    public final MouseWheelScrollingLogic a;
    public final Ref.ObjectRef b;
    public final Ref.FloatRef c;
    public final ScrollingLogic d;
    public final Ref.BooleanRef e;

    public k(MouseWheelScrollingLogic mouseWheelScrollingLogic, Ref.ObjectRef objectRef, Ref.FloatRef floatRef, ScrollingLogic scrollingLogic, Ref.BooleanRef booleanRef) {
        this.a = mouseWheelScrollingLogic;
        this.b = objectRef;
        this.c = floatRef;
        this.d = scrollingLogic;
        this.e = booleanRef;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        float floatValue = (Float) o;
        MouseWheelScrollingLogic mouseWheelScrollingLogic = this.a;
        MouseWheelScrollingLogic.MouseWheelScrollDelta delta = MouseWheelScrollingLogic.d(mouseWheelScrollingLogic.e);
        if (delta != null) {
            mouseWheelScrollingLogic.e(delta);
            Ref.ObjectRef objectRef = this.b;
            MouseWheelScrollingLogic.MouseWheelScrollDelta accumulated = ((MouseWheelScrollingLogic.MouseWheelScrollDelta) objectRef.element).a(delta);
            objectRef.element = accumulated;
            ScrollingLogic scrollingLogic = this.d;
            float consumed = scrollingLogic.i(scrollingLogic.g(accumulated.a_3));
            this.c.element = consumed;
            // e becomes true when a reports false for consumed minus the argument; with 8 consumed
            // and 10 passed in, a tests -2.
            this.e.element = !MouseWheelScrollableKt.a(consumed - floatValue);
        }
        return Boolean.valueOf(delta != null);
    }
}
