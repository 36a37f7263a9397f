/*
 * Wraps a two-string action and its two arguments into a no-argument callback, so the call can be
 * handed over now and made later. Both case indices forward first, then second, in that order,
 * drop the action's return value and return Unit.
 */
package sellatec.feature.cards.impl.presentation.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InvokeWithStringsLambda implements Function0 {
    public final Function2 action;
    public final String first;
    public final String second;
    public final int caseIndex;

    public InvokeWithStringsLambda(Function2 action, String first, String second, int i) {
        this.caseIndex = i;
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.action.invoke(this.first, this.second);
                return Unit.INSTANCE;

            default:
                this.action.invoke(this.first, this.second);
                return Unit.INSTANCE;

        }
    }
}
