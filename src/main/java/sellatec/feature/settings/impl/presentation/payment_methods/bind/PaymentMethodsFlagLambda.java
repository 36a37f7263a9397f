/*
 * Packs three tiny lambdas into one Function0, and the type of captured must match the caseId. For
 * case 0 it is a MutableState that is reset to false. For case 1 it is a Boolean returned as is.
 * For any other id it is a State of UiData, whose add-card button status is returned.
 */
package sellatec.feature.settings.impl.presentation.payment_methods.bind;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentMethodsFlagLambda implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int caseId;
    public final Object captured;

    public PaymentMethodsFlagLambda(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                ((MutableState) this.captured).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                return (Boolean) this.captured;
            default:
                return ((UiData) ((State) this.captured).getValue()).getAddCardButtonStatus();
        }
    }
}
