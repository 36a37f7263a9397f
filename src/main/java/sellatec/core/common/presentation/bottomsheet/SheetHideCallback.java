package sellatec.core.common.presentation.bottomsheet;

/**
 * Completion handler for the hide job. The Throwable it receives is never inspected, so the same
 * check runs whether the job finished normally or was cancelled.
 */
public final class SheetHideCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.material3.SheetState sheetState;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public SheetHideCallback(androidx.compose.material3.SheetState sheetState, boolean enabled, kotlin.jvm.functions.Function0 onDismiss, int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
    }

    // Calls the dismiss callback when the sheet is no longer visible
    @Override
    public final Object invoke(Object cause) {
        Throwable th = (Throwable) cause;
        int i;
        i = kind;
        boolean skipDismiss = true;
        // All kinds share one rule: onDismiss runs only when sheetState.isVisible() is false and enabled
        // is true, and otherwise nothing happens. Case 1 tests this directly, while the other
        // cases go through the flag skipDismiss.
        switch (i) {
            case 0:
                androidx.compose.material3.SheetState sheetState = this.sheetState;
                boolean zE = sheetState.isVisible();
                // With enabled false, skipDismiss stays true and onDismiss is skipped, whatever the sheet
                // state.
                if (!zE && this.enabled) {
                    skipDismiss = false;
                }
                if (!skipDismiss) {
                    this.onDismiss.invoke();
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.material3.SheetState sheetState2 = this.sheetState;
                boolean zE2 = sheetState2.isVisible();
                if (!zE2 && this.enabled) {
                    this.onDismiss.invoke();
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.material3.SheetState sheetState3 = this.sheetState;
                boolean zE3 = sheetState3.isVisible();
                if (!zE3 && this.enabled) {
                    skipDismiss = false;
                }
                if (!skipDismiss) {
                    this.onDismiss.invoke();
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.material3.SheetState sheetState4 = this.sheetState;
                boolean zE4 = sheetState4.isVisible();
                if (!zE4 && this.enabled) {
                    skipDismiss = false;
                }
                if (!skipDismiss) {
                    this.onDismiss.invoke();
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0 to 3, including a negative one, lands here and follows the
            // same rule.
            default:
                androidx.compose.material3.SheetState sheetState5 = this.sheetState;
                boolean zE5 = sheetState5.isVisible();
                if (!zE5 && this.enabled) {
                    skipDismiss = false;
                }
                if (!skipDismiss) {
                    this.onDismiss.invoke();
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
