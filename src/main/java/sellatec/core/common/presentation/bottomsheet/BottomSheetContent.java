package sellatec.core.common.presentation.bottomsheet;

/**
 * Recomposition entry for BottomSheet. It replays the call with every captured argument when
 * Compose re-runs the scope.
 */
public final class BottomSheetContent implements kotlin.jvm.functions.Function2 {
    public final boolean visible;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;

    public final long containerColor;

    public final kotlin.jvm.functions.Function2 dragHandle;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
    public final int changedFlags;
    public final int defaultsFlags;
    public BottomSheetContent(boolean z, kotlin.jvm.functions.Function0 function0, androidx.compose.foundation.layout.PaddingValues paddingValues, long j, kotlin.jvm.functions.Function2 function2, androidx.compose.runtime.internal.ComposableLambdaImpl content, int i, int i2) {
        this.contentPadding = paddingValues;
        this.containerColor = j;
        this.dragHandle = function2;
        this.content = content;
        this.changedFlags = i;
        this.defaultsFlags = i2;
        this.visible = z;
        this.onDismiss = function0;
    }
    @Override
    public final Object invoke(Object p0, Object p1) {
        Integer num1 = (Integer) p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        num1.intValue();
        // Or-ing 1 into the caller's changed flags forces the re-run. defaultsFlags passes through
        // unchanged, so parameters that were left at their defaults stay defaulted.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        kotlin.jvm.functions.Function0 function0 = this.onDismiss;
        int i2 = this.defaultsFlags;
        SellatecBottomSheetKt.SellatecBottomSheet(this.visible, function0, this.contentPadding, this.containerColor, this.dragHandle, (kotlin.jvm.functions.Function4) this.content, composer, i, i2);
        return kotlin.Unit.INSTANCE;
    }
}
