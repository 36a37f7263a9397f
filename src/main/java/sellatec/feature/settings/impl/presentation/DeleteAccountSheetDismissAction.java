/*
 * No-argument callback that dismisses the delete-account sheet. It passes the stored scope and a
 * new DeleteAccountBottomSheetKt$DeleteAccountBottomSheet$dismiss$1$1$1 block, built with the
 * sheet state, to BuildersKt.d. It then hands JobSupport.r on the returned job a SheetHideCallback
 * built from the sheet state, the enabled flag and onDismiss.
 */
package sellatec.feature.settings.impl.presentation;

import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import sellatec.core.common.presentation.bottomsheet.SheetHideCallback;

public final class DeleteAccountSheetDismissAction implements Function0 {
    public final CoroutineScope coroutineScope;
    public final SheetState sheetState;
    public final boolean enabled;
    public final Function0 onDismiss;

    public DeleteAccountSheetDismissAction(CoroutineScope coroutineScope, SheetState sheetState, boolean z, Function0 function0) {
        this.coroutineScope = coroutineScope;
        this.sheetState = sheetState;
        this.enabled = z;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.coroutineScope;
        SheetState sheetState = this.sheetState;
        // The returned Job is cast to JobSupport on the next statement, so a job of any other
        // class would throw ClassCastException there.
        Job b = BuildersKt.d(coroutineScope, null, null, new DeleteAccountBottomSheetKt$DeleteAccountBottomSheet$dismiss$1$1$1(sheetState, null), 3);
        // Runs the hide callback once the sheet-hiding job completes
        return ((JobSupport)b).r(new SheetHideCallback(sheetState, this.enabled, this.onDismiss, 3));
    }
}
