/*
 * Adapts a wrapped Function0 into a zero-argument callback that always yields Unit, with kind
 * choosing whether a null callback is tolerated.
 */
package sellatec.feature_promo_impl.presentation.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    // 0 = callback may be null, otherwise it is invoked directly
    public final int kind;
    public final Function0 callback;

    public CallbackInvoker(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind other than 0 calls callback with no null check, so a null callback on that path
        // throws NullPointerException.
        switch (this.kind) {
            case 0: {
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
