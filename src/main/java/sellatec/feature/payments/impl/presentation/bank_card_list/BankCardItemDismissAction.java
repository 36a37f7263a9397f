/*
 * A no-argument callback that hides a bank card row and settles its horizontal swipe offset.
 * invoke sets the visible flag to false, then snaps the offset either to the fully open position
 * (minus startOffset) or back to zero.
 */
package sellatec.feature.payments.impl.presentation.bank_card_list;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class BankCardItemDismissAction implements Function0 {
    public final MutableState visibleState;
    public final CoroutineScope scope;
    public final float startOffset;
    public final MutableFloatState offsetState;

    public BankCardItemDismissAction(CoroutineScope scope, MutableState visibleState, float startOffset, MutableFloatState offsetState) {

        this.scope = scope;
        this.visibleState = visibleState;
        this.startOffset = startOffset;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke() {
        // Hides the row first. Worked example with startOffset 200, where the threshold is -100:
        // an offset of -150 snaps to -200, and -80 snaps back to 0.
        this.visibleState.setValue(Boolean.FALSE);
        // Snaps the row like the end of a drag: fully open past half the width, otherwise closed.
        this.offsetState.setFloatValue(this.offsetState.getFloatValue() < -this.startOffset / 2 ? -this.startOffset : 0f);
        return Unit.INSTANCE;
    }
}
