/*
 * Wraps a no-argument action as a Kotlin Function0, stored together with an index.
 */
package sellatec.feature.map.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedActionInvoker implements Function0 {
    public final int index;
    public final Function0 action;

    public IndexedActionInvoker(int index, Function0 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every index runs the wrapped action the same way.
        this.action.invoke();
        // Unit is returned so the wrapper fits the Function0 callback shape.
        return Unit.INSTANCE;
    }
}
