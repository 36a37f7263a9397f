/*
 * Adapts a Kotlin no-argument callback into a Function0 that carries an integer id; invoking it
 * runs the wrapped action once and returns Unit, whatever the id.
 */
package app.card.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    /**
     * Only picks a switch branch, and every branch makes the same call, so the id has no effect on
     * behaviour.
     */
    public final int id;
    public final Function0 action;

    public ActionRunner(int id, Function0 action) {
        this.id = id;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every variant runs the wrapped action
        switch (this.id) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            case 4:
                this.action.invoke();
                break;
            case 5:
                this.action.invoke();
                break;
            case 6:
                this.action.invoke();
                break;
            case 7:
                this.action.invoke();
                break;
            case 8:
                this.action.invoke();
                break;
            case 9:
                this.action.invoke();
                break;
            // Negative ids and ids above 9 also reach the action here, so no id is rejected.
            default:
                this.action.invoke();
                break;
        }
        // Callers of Function0 receive Unit.INSTANCE, the value a Kotlin function with no result
        // returns.
        return Unit.INSTANCE;
    }
}
