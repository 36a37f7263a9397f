/*
 * Zero-argument callback that runs the wrapped action only when enabled is true and suppressed is
 * false, and returns Unit in every case.
 */
package app.fueling.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalCallback implements Function0 {
    public final int kind;
    public final boolean enabled;
    public final boolean suppressed;
    public final Function0 action;

    public ConditionalCallback(boolean enabled, boolean suppressed, Function0 action, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.suppressed = suppressed;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both kind branches make the same check, so kind does not change the outcome; for example
        // enabled = true with suppressed = true skips the action.
        switch (this.kind) {
            case 0:
                if (this.enabled && !this.suppressed) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (this.enabled && !this.suppressed) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
