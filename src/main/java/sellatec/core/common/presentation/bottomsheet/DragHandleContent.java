package sellatec.core.common.presentation.bottomsheet;

/**
 * Recomposition entry for DragHandle: each time Compose re-runs this scope, it redraws the handle
 * with the captured color and height.
 */
public final class DragHandleContent implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final float height;
    public DragHandleContent(float f, int i, long j) {
        this.color = j;
        this.height = f;
    }
    @Override
    public final Object invoke(Object p0, Object p1) {
        Integer num1 = (Integer) p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        num1.intValue();
        // Changed flags are fixed at 1, so this call is forced rather than skipped.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        DragHandleKt.DragHandle(this.color, this.height, composer, i, 0);
        return kotlin.Unit.INSTANCE;
    }
}
