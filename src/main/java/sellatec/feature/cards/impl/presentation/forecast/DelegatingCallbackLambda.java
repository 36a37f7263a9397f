/*
 * Adapts a no-argument action into a callback that runs it and returns Unit, dropping the action's
 * own result. caseIndex only decides null handling. Indices 0 to 28 invoke the action directly, so
 * a null action throws NullPointerException when the callback runs. Any other index, such as 29 or
 * -1, checks for null first and then does nothing. The action field is final, so one instance
 * always runs the same action.
 */
package sellatec.feature.cards.impl.presentation.forecast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingCallbackLambda implements Function0 {
    public final Function0 action;
    public final int caseIndex;

    /**
     * Arguments come index first, then action; nothing is checked here, so a null action is only
     * noticed at invoke.
     */
    public DelegatingCallbackLambda(int i, Function0 action) {
        this.caseIndex = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // With a null action, caseIndex 7 throws at invoke, while caseIndex 40 returns Unit
        // without calling anything. With a non-null action, both run it exactly once.
        switch (this.caseIndex) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;

            case 1:
                this.action.invoke();
                return Unit.INSTANCE;

            case 2:
                this.action.invoke();
                return Unit.INSTANCE;

            case 3:
                this.action.invoke();
                return Unit.INSTANCE;

            case 4:
                this.action.invoke();
                return Unit.INSTANCE;

            case 5:
                this.action.invoke();
                return Unit.INSTANCE;

            case 6:
                this.action.invoke();
                return Unit.INSTANCE;

            case 7:
                this.action.invoke();
                return Unit.INSTANCE;

            case 8:
                this.action.invoke();
                return Unit.INSTANCE;

            case 9:
                this.action.invoke();
                return Unit.INSTANCE;

            case 10:
                this.action.invoke();
                return Unit.INSTANCE;

            case 11:
                this.action.invoke();
                return Unit.INSTANCE;

            case 12:
                this.action.invoke();
                return Unit.INSTANCE;

            case 13:
                this.action.invoke();
                return Unit.INSTANCE;

            case 14:
                this.action.invoke();
                return Unit.INSTANCE;

            case 15:
                this.action.invoke();
                return Unit.INSTANCE;

            case 16:
                this.action.invoke();
                return Unit.INSTANCE;

            case 17:
                this.action.invoke();
                return Unit.INSTANCE;

            case 18:
                this.action.invoke();
                return Unit.INSTANCE;

            case 19:
                this.action.invoke();
                return Unit.INSTANCE;

            case 20:
                this.action.invoke();
                return Unit.INSTANCE;

            case 21:
                this.action.invoke();
                return Unit.INSTANCE;

            case 22:
                this.action.invoke();
                return Unit.INSTANCE;

            case 23:
                this.action.invoke();
                return Unit.INSTANCE;

            case 24:
                this.action.invoke();
                return Unit.INSTANCE;

            case 25:
                this.action.invoke();
                return Unit.INSTANCE;

            case 26:
                this.action.invoke();
                return Unit.INSTANCE;

            case 27:
                this.action.invoke();
                return Unit.INSTANCE;

            case 28:
                this.action.invoke();
                return Unit.INSTANCE;

            // Reached for every index above 28 or below 0; this is the only branch that tolerates
            // a null action.
            default:
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;

        }
    }
}
