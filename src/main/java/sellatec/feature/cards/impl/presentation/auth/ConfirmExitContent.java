/*
 * A composable two-argument lambda that shows the exit-confirmation sheet for kind 0, or the
 * connect-forbidden screen for any other kind. Each is given the stored text and the confirm and
 * dismiss callbacks.
 */
package sellatec.feature.cards.impl.presentation.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmExitContent implements Function2 {
    public final int kind;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final String text;

    /**
     * The first int is ignored; only the second becomes kind.
     */
    public ConfirmExitContent(String str, Function0 function0, Function0 function02, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.onConfirm = function0;
        this.onDismiss = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Function0 function0 = this.onConfirm;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        String str = this.text;
        Function0 function02 = this.onDismiss;
        switch (i) {
            case 0:
                // Both targets take the same argument order: fresh changed flags, composer, text,
                // then the confirm and dismiss callbacks.
                ConfirmExitBottomSheetKt.ConfirmExitBottomSheet(RecomposeScopeImplKt.updateChangedFlags(1), composer, str, function0, function02);
                break;
            default:
                ConnectForbiddenScreenKt.ConnectForbiddenScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, str, function0, function02);
                break;
        }
        return Unit.INSTANCE;
    }
}
