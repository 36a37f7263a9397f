/*
 * No-argument callback that marks the password-changed sheet as closed and then hides it. It sets
 * the shared MutableState to true, then calls SuccessBottomSheetContentKt.hideSheet with the
 * stored scope and sheet state.
 */
package sellatec.feature.settings.impl.presentation;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PasswordChangedSheetAction implements Function0<Unit> {
    public final CoroutineScope coroutineScope;
    public final MutableState closedState;
    public final SheetState sheetState;

    public PasswordChangedSheetAction(CoroutineScope coroutineScope, MutableState<Boolean> mutableState, SheetState sheetState) {
        this.coroutineScope = coroutineScope;
        this.closedState = mutableState;
        this.sheetState = sheetState;
    }

    @Override
    public final Unit invoke() {
        // The flag is written before hideSheet is called, so it is already true when hideSheet
        // runs.
        this.closedState.setValue(Boolean.TRUE);
        SuccessBottomSheetContentKt.hideSheet(this.coroutineScope, this.sheetState);
        return Unit.INSTANCE;
    }
}
