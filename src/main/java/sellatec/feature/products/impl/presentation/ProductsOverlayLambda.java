/*
 * Captures the four arguments of ProductsBottomBlock so the composition can call it again later as
 * a Function2 of a Composer and change flags, always returning Unit.
 */
package sellatec.feature.products.impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductsOverlayLambda implements Function2 {
    public final boolean isEnabled;
    public final boolean isVisible;
    public final Function0 onClick;
    public final Function0 onDismiss;

    public ProductsOverlayLambda(boolean isEnabled, boolean isVisible, Function0<Unit> onClick, Function0<Unit> onDismiss, int i) {
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming flags are ignored, and the constant 1 sets the force bit, so the block
        // recomposes with the captured values.
        int iA = RecomposeScopeImplKt.updateChangedFlags(1);
        ProductsScreenKt.ProductsBottomBlock(this.isEnabled, this.isVisible, this.onClick, this.onDismiss, composer, iA);
        return Unit.INSTANCE;
    }
}
