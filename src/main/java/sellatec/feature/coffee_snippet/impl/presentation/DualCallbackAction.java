package sellatec.feature.coffee_snippet.impl.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs firstAction, then secondAction. Every kind does the same, so kind changes neither the order
 * nor the result.
 */
public final class DualCallbackAction implements Function0 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int kind;
    public DualCallbackAction(Function0 function0, Function0 function02, int i) {
        this.kind = i;
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // If firstAction throws, secondAction does not run.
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
