/*
 * Composable body shared by four sheet and error screens. invoke casts its first argument to the
 * Composer, then calls one composable chosen by kind, passing the stored text and both actions
 * unchanged. Kind 0 draws this feature's bottom sheet, kinds 1 and 2 draw the confirm-unbind sheet
 * and its content, and any other value draws the service error view.
 */
package sellatec.feature.mts.impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sellatec.feature.card_widget.service_error.ServiceErrorKt;
import sellatec.feature.settings.impl.presentation.payment_methods.bind.ConfirmUnbindBottomSheetKt;

public final class MtsBottomSheetLambda implements Function2 {
    /**
     * Fixed at construction. Values outside 0 to 2 fall through to the default branch, so kind 7
     * or -1 renders ServiceError.
     */
    public final int kind;
    public final String text;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public MtsBottomSheetLambda(String text, Function0 firstAction, Function0 secondAction, int i, int kind) {
        this.kind = kind;
        this.text = text;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The kind selects which composable this shared lambda renders.
        switch (this.kind) {
            case 0:
                MtsBottomSheetKt.MtsBottomSheet(this.text, this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                ConfirmUnbindBottomSheetKt.ConfirmUnbindBottomSheet(this.text, this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                ConfirmUnbindBottomSheetKt.ConfirmUnbindBottomSheetContent(this.text, this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ServiceErrorKt.ServiceError(this.text, this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        // Every branch passes the same changed-flags value, so the second invoke argument never
        // affects which screen is drawn.
        return Unit.INSTANCE;
    }
}
