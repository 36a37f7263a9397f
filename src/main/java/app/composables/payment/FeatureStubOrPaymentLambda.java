/*
 * Replays either a feature-disabled stub or the payment content with one captured text, enabled
 * flag and click callback. Each constructor fixes kind, and invoke casts the first argument to a
 * Composer and switches on it. The two branches treat the int fields in opposite ways. The stub
 * branch passes changedFlags through updateChangedFlags with bit 0 set and passes flags raw, while
 * the payment branch does the reverse.
 */
package app.composables.payment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.stub.FeatureDisabledStubKt;
import sellatec.feature.payment.impl.presentation.PaymentScreenKt;

public final class FeatureStubOrPaymentLambda implements Function2 {

    // 0: feature disabled stub, otherwise: payment content
    public final int kind;
    public final String text;
    public final int flags;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;

    public FeatureStubOrPaymentLambda(String text, boolean enabled, Function0<Unit> onClick, int changedFlags, int flags) {
        this.kind = 0;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    /**
     * Stores type in changedFlags, so in the payment branch type reaches PaymentContent unchanged
     * as its first argument, while flags is the value that gets OR-ed with 1 and updated.
     */
    public FeatureStubOrPaymentLambda(String text, int type, boolean enabled, Function0<Unit> onClick, int flags) {
        this.kind = 1;
        this.text = text;
        this.changedFlags = type;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Number)changed).intValue();
        switch (kind) {
            case 0:
                FeatureDisabledStubKt.FeatureDisabledStub(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags, composer, this.text, this.onClick, this.enabled);
                break;
            default:
                PaymentScreenKt.PaymentContent(this.changedFlags, RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, this.text, this.onClick, this.enabled);
                break;
        }
        return Unit.INSTANCE;
    }
}
