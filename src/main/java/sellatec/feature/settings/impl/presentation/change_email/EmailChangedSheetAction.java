/*
 * Callback that sets a flag to true and then asks SuccessBottomSheetContentKt.hideSheet to close
 * the given sheet, using the given coroutine scope.
 */
package sellatec.feature.settings.impl.presentation.change_email;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import sellatec.feature.settings.impl.presentation.SuccessBottomSheetContentKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class EmailChangedSheetAction implements Function0<Unit> {
    public final CoroutineScope coroutineScope;
    public final MutableState mutableState;
    public final SheetState sheetState;

    public EmailChangedSheetAction(CoroutineScope coroutineScope, MutableState mutableState, SheetState sheetState) {
        this.coroutineScope = coroutineScope;
        this.mutableState = mutableState;
        this.sheetState = sheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The flag is set before hideSheet is called, so it is already true whatever hideSheet
        // then does with the sheet or scope.
        this.mutableState.setValue(Boolean.TRUE);
        SuccessBottomSheetContentKt.hideSheet(this.coroutineScope, this.sheetState);
        return Unit.INSTANCE;
    }
}
