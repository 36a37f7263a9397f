package app.card.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps an action behind an id. Every id, including ones outside 0 to 9, runs the same action, so
 * the id never changes behaviour.
 */
public final class ActionRunner implements Function0 {
    public final int id;
    public final Function0 action;

    public ActionRunner(int id, Function0 action) {
        this.id = id;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i2 = this.id;
        Function0 obj = this.action;
        // Every variant runs the wrapped action
        switch (i2) {
            case 0:
                obj.invoke();
                break;
            case 1:
                obj.invoke();
                break;
            case 2:
                obj.invoke();
                break;
            case 3:
                obj.invoke();
                break;
            case 4:
                obj.invoke();
                break;
            case 5:
                obj.invoke();
                break;
            case 6:
                obj.invoke();
                break;
            case 7:
                obj.invoke();
                break;
            case 8:
                obj.invoke();
                break;
            case 9:
                obj.invoke();
                break;
            default:
                obj.invoke();
                break;
        }
        // Whatever the action returns is discarded; callers always get Unit.
        return Unit.INSTANCE;
    }
}
