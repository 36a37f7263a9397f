/*
 * Dismiss action for the disconnect-card bottom sheet, built from a scope, the sheet state, a flag
 * and an onDismiss callback. invoke creates the hiding coroutine body for sheetState and passes it
 * to the scope through BuildersKt.d. It then hands the returned Job a SheetHideCallback made from
 * the same sheet state, flag and onDismiss, and returns whatever that call returns.
 */
package sellatec.feature.settings.impl.presentation.disconnect_card;

import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import sellatec.core.common.presentation.bottomsheet.SheetHideCallback;

public final class DisconnectSheetDismisser implements Function0 {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final boolean dismissFlag;
    public final Function0 onDismiss;

    public DisconnectSheetDismisser(CoroutineScope coroutineScope, SheetState sheetState, boolean dismissFlag, Function0 onDismiss) {
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.dismissFlag = dismissFlag;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Hide the sheet, then run the callback once the hiding job completes.
        SheetState sheetState = this.sheetState;
        DisconnectCardButtonKt$DisconnectCardBottomSheet$dismiss$1$1$1 hideSheet = new DisconnectCardButtonKt$DisconnectCardBottomSheet$dismiss$1$1$1(sheetState, null);
        // The result is kept because the callback is attached to this same Job; the cast on return
        // assumes it is a JobSupport.
        Job job = BuildersKt.d(this.scope, null, null, hideSheet, 3);
        SheetHideCallback callback = new SheetHideCallback(sheetState, this.dismissFlag, this.onDismiss, 4);
        // Returns the result of the Job call rather than Unit.
        return ((JobSupport) job).r(callback);
    }
}
