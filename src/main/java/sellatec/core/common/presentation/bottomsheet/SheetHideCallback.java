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
        boolean skipDismiss = true;
        // All kinds share one rule: onDismiss runs only when sheetState.isVisible() is false and enabled
        // is true, and otherwise nothing happens. Case 1 tests this directly, while the other
        // cases go through the flag skipDismiss.
        switch (kind) {
            case 0:
                // With enabled false, skipDismiss stays true and onDismiss is skipped, whatever the sheet
                // state.
                if (!this.sheetState.isVisible() && this.enabled) {
                    skipDismiss = false;
                }
                if (!skipDismiss) {
                    this.onDismiss.invoke();
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                if (!this.sheetState.isVisible() && this.enabled) {
                    this.onDismiss.invoke();
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                if (!this.sheetState.isVisible() && this.enabled) {
                    skipDismiss = false;
                }
                if (!skipDismiss) {
                    this.onDismiss.invoke();
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                if (!this.sheetState.isVisible() && this.enabled) {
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
                if (!this.sheetState.isVisible() && this.enabled) {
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
