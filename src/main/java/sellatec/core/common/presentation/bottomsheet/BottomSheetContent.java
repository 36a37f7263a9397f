/*
 * Captures every argument of one SellatecBottomSheet call and, when invoked with a Composer, makes
 * that same call again with them. The change mask comes from the stored changedFlags, not from the
 * Int given to invoke. The default mask is passed through unchanged, so a repeat call resolves
 * parameter defaults exactly as the captured call did.
 */
package sellatec.core.common.presentation.bottomsheet;

public final class BottomSheetContent implements kotlin.jvm.functions.Function2 {
    public final boolean visible;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;

    public final long containerColor;

    public final kotlin.jvm.functions.Function2 dragHandle;
    /**
     * Stored as ComposableLambdaImpl but cast to Function4 when passed on, so the object given
     * here must also implement Function4 or invoke throws ClassCastException.
     */
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
    public final int changedFlags;
    public final int defaultsFlags;
    public BottomSheetContent(boolean visible, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.foundation.layout.PaddingValues contentPadding, long containerColor, kotlin.jvm.functions.Function2 dragHandle, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changedFlags, int defaultsFlags) {
        this.contentPadding = contentPadding;
        this.containerColor = containerColor;
        this.dragHandle = dragHandle;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
        this.visible = visible;
        this.onDismiss = onDismiss;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Integer changedBoxed = (Integer) changedArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        changedBoxed.intValue();
        // Setting bit 0 before updateChangedFlags marks the call as forced, so the callee
        // recomposes instead of skipping on unchanged arguments.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        SellatecBottomSheetKt.SellatecBottomSheet(this.visible, this.onDismiss, this.contentPadding, this.containerColor, this.dragHandle, (kotlin.jvm.functions.Function4) this.content, composer, changed, defaultsFlags);
        return kotlin.Unit.INSTANCE;
    }
}
