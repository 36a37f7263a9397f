package sellatec.feature.cards.impl.presentation.unbind;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes UnbindBottomSheet with the captured title and callbacks when Compose restarts this
 * scope.
 */
public final class UnbindBottomSheetLambda implements Function2 {

    public final String title;
    public final Function0 onDismiss;
    public final Function0 onConfirm;

    public UnbindBottomSheetLambda(String str, Function0 function0, Function0 function02, int i) {
        this.title = str;
        this.onDismiss = function0;
        this.onConfirm = function02;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Argument order here puts the title and callbacks first and the composer and changed
        // flags last, like the other screen lambdas.
        UnbindBottomSheetKt.UnbindBottomSheet(this.title, this.onDismiss, this.onConfirm, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));

        return Unit.INSTANCE;
    }
}
