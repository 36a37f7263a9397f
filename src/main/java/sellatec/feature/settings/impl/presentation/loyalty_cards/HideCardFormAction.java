/*
 * Closes a revealed card item. It sets revealed to false at once, then passes the given scope a
 * coroutine body that takes targetOffset and the offset state.
 */
package sellatec.feature.settings.impl.presentation.loyalty_cards;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class HideCardFormAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState revealed;
    public final float targetOffset;
    public final MutableFloatState offset;

    public HideCardFormAction(CoroutineScope coroutineScope, MutableState mutableState, float targetOffset, MutableFloatState mutableFloatState) {
        this.scope = coroutineScope;
        this.revealed = mutableState;
        this.targetOffset = targetOffset;
        this.offset = mutableFloatState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Boolean bool = Boolean.FALSE;
        MutableState mutableState = this.revealed;
        // revealed becomes false before the coroutine body is even created, so anything reading it
        // during the change already sees the item as closed.
        mutableState.setValue(bool);
        float targetOffset = this.targetOffset;
        MutableFloatState mutableFloatState = this.offset;
        // The offset is not written here; the body receives targetOffset and the offset state,
        // unlike ResetCardItemAction, which writes 0.0f directly.
        BuildersKt.d(this.scope, null, null, new CardItemKt$CardItem$1$1$1$1(targetOffset, mutableFloatState, null), 3);
        return Unit.INSTANCE;
    }
}
