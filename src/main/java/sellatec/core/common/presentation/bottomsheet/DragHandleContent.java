/*
 * Re-runs DragHandle with the stored color and height whenever it is invoked with a Composer. It
 * passes a fixed change mask of 1 and a default mask of 0, so the callee uses both stored
 * arguments as given rather than its own defaults.
 */
package sellatec.core.common.presentation.bottomsheet;

public final class DragHandleContent implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final float height;
    public DragHandleContent(float height, int changed, long color) {
        this.color = color;
        this.height = height;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Integer changedBoxed = (Integer) changedArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        changedBoxed.intValue();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        DragHandleKt.DragHandle(this.color, this.height, composer, changed, 0);
        return kotlin.Unit.INSTANCE;
    }
}
