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
    public SheetDismissAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.material3.SheetState sheetState, boolean enabled, kotlin.jvm.functions.Function0 onDismiss) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
    }
    @Override
    public final Object invoke() {
        SheetState sheetState = this.sheetState;
        kotlin.jvm.functions.Function2 hideBlock;
        Job hideJob;
        // Hide the sheet in a coroutine, then report the dismissal once that job completes
        hideBlock = (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> sheetState.hide((kotlin.coroutines.Continuation) cont);
        hideJob = BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, hideBlock);
        // Kind 0 is passed. Every kind applies the same rule: onDismiss fires only when
        // sheetState.isVisible is false and enabled is true.
        SheetHideCallback sheetHideCallback = new SheetHideCallback(sheetState, this.enabled, this.onDismiss, 0);
        return ((JobSupport)hideJob).invokeOnCompletion(sheetHideCallback);
    }
}
