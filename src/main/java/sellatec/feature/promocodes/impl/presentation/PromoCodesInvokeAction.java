package sellatec.feature.promocodes.impl.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromoCodesInvokeAction implements Function0 {
    public final int kind;
    public final Function0 whenActivated;

    /**
     * A null function0 throws NullPointerException on the first invoke.
     */
    public PromoCodesInvokeAction(int kind, Function0 function0) {
        this.kind = kind;
        this.whenActivated = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Function0 function0 = this.whenActivated;
        // Every case calls whenActivated the same way, so kind does not change
        // behaviour.
        switch (i) {
            case 0:
                function0.invoke();
                break;
            case 1:
                function0.invoke();
                break;
            default:
                function0.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
