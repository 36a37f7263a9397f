package sellatec.feature.settings.impl.presentation;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Close handler for the password-changed sheet.
 */
public final class PasswordChangedSheetAction implements Function0 {
    public final CoroutineScope coroutineScope;
    public final MutableState closedState;
    public final SheetState sheetState;

    public PasswordChangedSheetAction(CoroutineScope coroutineScope, MutableState<Boolean> mutableState, SheetState sheetState) {
        this.coroutineScope = coroutineScope;
        this.closedState = mutableState;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        // Set before the hide coroutine is launched, so closedState reads TRUE at once, even while
        // that coroutine is still pending or if it never finishes.
        this.closedState.setValue(Boolean.TRUE);
        BuildersKt.d(this.coroutineScope, null, null, new PasswordChangedBottomSheetKt$PasswordChangedBottomSheet$3$1$1$1$1(this.sheetState, null), 3);
        return Unit.INSTANCE;
    }
}
