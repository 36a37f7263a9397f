/*
 * A composable two-argument lambda that draws the block-card sheet for kind 0, or the temporary
 * password sheet for any other kind, passing the stored text and click callback.
 */
package sellatec.feature.cards.impl.presentation.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContent implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final String text;

    /**
     * The third int argument is ignored; only the fourth becomes kind.
     */
    public BottomSheetContent(String str, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Function0 function0 = this.onClick;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        String str = this.text;
        switch (i) {
            case 0:
                BlockCardBottomSheetKt.BlockCardBottomSheet(RecomposeScopeImplKt.updateChangedFlags(1), composer, str, function0);
                break;
            default:
                TempPasswordBottomSheetKt.TempPasswordBottomSheet(RecomposeScopeImplKt.updateChangedFlags(1), composer, str, function0);
                break;
        }
        return Unit.INSTANCE;
    }
}
