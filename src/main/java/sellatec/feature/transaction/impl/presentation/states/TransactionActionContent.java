/*
 * Draws the action content for a transaction in Compose. invoke renders the purchase layout when
 * mode is 0 and the refund layout for any other mode, passing it the stored transaction and click
 * callback.
 */
package sellatec.feature.transaction.impl.presentation.states;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sellatec.feature.transaction.api.domain.models.Transaction;

public final class TransactionActionContent implements Function2 {
    public final int mode;
    public final Transaction transaction;
    /**
     * Forwarded unchanged to whichever layout is drawn.
     */
    public final Function0 onClick;

    public TransactionActionContent(Transaction transaction, Function0 onClick, int changed, int mode) {
        this.mode = mode;
        this.transaction = transaction;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int mode = this.mode;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The second argument is cast only to check that it is a non-null Integer. In both arms,
        // the flags passed on are computed from the constant 1.
        switch (mode) {
            case 0: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PurchaseKt.Purchase(this.transaction, this.onClick, composer, changedFlags);
                break;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                RefundKt.Refund(this.transaction, this.onClick, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
