/*
 * Wraps another no-argument callback, runs it and returns Unit. Both switch branches call the
 * wrapped action the same way, so the stored index does not affect the outcome.
 */
package ru.sellatec.b2c.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedInvokeAction implements Function0 {
    public final int $index;
    public final Function0 $action;

    public IndexedInvokeAction(int index, Function0 action) {
        this.$index = index;
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.$index) {
            case 0:
                this.$action.invoke();
                return Unit.INSTANCE;
            default:
                this.$action.invoke();
                return Unit.INSTANCE;
        }
    }
}
