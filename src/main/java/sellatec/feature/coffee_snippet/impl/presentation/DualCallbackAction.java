/*
 * Combines two no-argument callbacks into one that runs firstAction and then secondAction. All
 * three branches follow the same path, so kind does not change the outcome.
 */
package sellatec.feature.coffee_snippet.impl.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DualCallbackAction implements Function0 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int kind;
    public DualCallbackAction(Function0 firstAction, Function0 secondAction, int kind) {
        this.kind = kind;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The order is fixed: if firstAction throws, secondAction does not run and the
                // exception leaves invoke.
                this.firstAction.invoke();
                this.secondAction.invoke();
                return Unit.INSTANCE;
            case 1:
                this.firstAction.invoke();
                this.secondAction.invoke();
                return Unit.INSTANCE;
            default:
                this.firstAction.invoke();
                this.secondAction.invoke();
                return Unit.INSTANCE;
        }
    }
}
