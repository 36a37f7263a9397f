/*
 * Writes a fixed boolean into a Compose state when invoked: caseId 0 writes false and any other
 * value writes true. Two instances with different caseIds can therefore clear and set the same
 * flag.
 */
package sellatec.feature.payments.impl.presentation.qr_pay;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QrPayToggleAction implements Function0 {
    public final int caseId;
    public final MutableState state;

    public QrPayToggleAction(MutableState mutableState, int caseId) {

        this.caseId = caseId;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
