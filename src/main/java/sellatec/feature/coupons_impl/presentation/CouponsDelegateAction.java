/*
 * Adapts a Function0 so that invoking it calls the delegate exactly once and returns Unit,
 * discarding whatever the delegate returned. Every kind value leads to that same single call.
 */
package sellatec.feature.coupons_impl.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CouponsDelegateAction implements Function0 {
    public final int kind;
    public final Function0 delegate;

    public CouponsDelegateAction(int kind, Function0 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.delegate.invoke();
                break;
            default:
                this.delegate.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
