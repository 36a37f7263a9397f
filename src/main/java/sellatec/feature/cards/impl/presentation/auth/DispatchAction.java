/*
 * Wraps another no-argument function so that calling invoke() runs it exactly once and returns
 * Unit; the variant number is carried along but never alters the outcome.
 */
package sellatec.feature.cards.impl.presentation.auth;

import kotlin.jvm.functions.Function0;

public final class DispatchAction implements kotlin.jvm.functions.Function0 {

    // Identifies the originating lambda; every variant just forwards the call
    public final int variant;
    /**
     * The wrapped function. invoke() discards whatever it returns and reports Unit instead. A null
     * here would fail with NullPointerException on the first invoke().
     */
    public final Function0 action;

    /**
     * Parameter order is the variant first, then the function to wrap.
     */
    public DispatchAction(int i, Function0 function0) {
        this.variant = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // Values outside 0 to 15 fall to default, which makes the same single call, so variant 3
        // and variant 99 behave identically. An exception from the wrapped function reaches the
        // caller, and no Unit is returned.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
