/*
 * Runs the wrapped action and returns Unit whatever caseId is. Case 0 and the default branch do
 * the same thing, so caseId never changes behaviour. Any value the action returns is dropped, and
 * a null action throws.
 */
package sellatec.feature.payments.impl.presentation.qr_pay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QrPayActionWrapper implements Function0 {
    public final int caseId;
    public final Function0 action;

    public QrPayActionWrapper(int caseId, Function0 function0) {

        this.caseId = caseId;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
