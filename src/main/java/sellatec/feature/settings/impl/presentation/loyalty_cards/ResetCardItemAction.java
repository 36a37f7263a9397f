/*
 * Resets a card item to its closed position by setting revealed to false and offset to 0.0f
 * directly, with no coroutine, then returns Unit.
 */
package sellatec.feature.settings.impl.presentation.loyalty_cards;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetCardItemAction implements Function0 {
    public final int kind;
    public final MutableState revealed;
    public final MutableFloatState offset;

    public ResetCardItemAction(MutableState mutableState, MutableFloatState mutableFloatState, int kind) {
        this.kind = kind;
        this.revealed = mutableState;
        this.offset = mutableFloatState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The kind does not change the outcome: 0, 1 or any other value runs the same two writes.
        switch (this.kind) {
            case 0:
                this.revealed.setValue(Boolean.FALSE);
                this.offset.setFloatValue(0.0f);
                break;
            default:
                this.revealed.setValue(Boolean.FALSE);
                this.offset.setFloatValue(0.0f);
                break;
        }
        return Unit.INSTANCE;
    }
}
