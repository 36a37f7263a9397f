package sellatec.core.common.presentation.bottomsheet;

import androidx.compose.material3.SheetState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

/**
 * Dismiss action. It starts the hide block in the given scope and attaches a SheetHideCallback to
 * the resulting job, so onDismiss is decided after hiding.
 */
public final class SheetDismissAction implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.material3.SheetState sheetState;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public SheetDismissAction(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.material3.SheetState sheetState, boolean z, kotlin.jvm.functions.Function0 function0) {
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.enabled = z;
        this.onDismiss = function0;
    }
    @Override
    public final Object invoke() {
        SheetState sheetState = this.sheetState;
        kotlin.jvm.functions.Function2 hideBlock;
        Job j;
        // Hide the sheet in a coroutine, then report the dismissal once that job completes
        hideBlock = (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, cont) -> sheetState.hide((kotlin.coroutines.Continuation) cont);
        j = BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, hideBlock);
        // Kind 0 is passed. Every kind applies the same rule: onDismiss fires only when
        // sheetState.isVisible is false and enabled is true.
        SheetHideCallback sheetHideCallback = new SheetHideCallback(sheetState, this.enabled, this.onDismiss, 0);
        return ((JobSupport)j).invokeOnCompletion(sheetHideCallback);
    }
}
