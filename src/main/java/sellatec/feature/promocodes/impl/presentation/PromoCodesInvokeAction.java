package sellatec.feature.promocodes.impl.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromoCodesInvokeAction implements Function0 {
    public final int kind;
    public final Function0 whenActivated;

    /**
     * A null whenActivated throws NullPointerException on the first invoke.
     */
    public PromoCodesInvokeAction(int kind, Function0 whenActivated) {
        this.kind = kind;
        this.whenActivated = whenActivated;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every case calls whenActivated the same way, so kind does not change
        // behaviour.
        switch (this.kind) {
            case 0:
                this.whenActivated.invoke();
                break;
            case 1:
                this.whenActivated.invoke();
                break;
            default:
                this.whenActivated.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
