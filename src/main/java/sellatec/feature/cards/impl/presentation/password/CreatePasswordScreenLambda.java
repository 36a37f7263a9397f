/*
 * Holds the screen's text, its confirm and cancel callbacks and its view model. On each invocation
 * it calls CreatePasswordScreen with them and the given composer, then returns Unit.
 */
package sellatec.feature.cards.impl.presentation.password;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CreatePasswordScreenLambda implements Function2 {

    public final String text;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final CreatePasswordViewModel viewModel;

    /**
     * The trailing int is ignored. The callback parameter is stored as onConfirm.
     */
    public CreatePasswordScreenLambda(String text, Function0 callback, Function0 onCancel, CreatePasswordViewModel viewModel, int i) {
        this.text = text;
        this.onConfirm = callback;
        this.onCancel = onCancel;
        this.viewModel = viewModel;
    }

    /**
     * Casting changed to Integer throws ClassCastException for any other type. Its value is
     * otherwise unused, and updateChangedFlags(1) is passed in its place.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        CreatePasswordScreenKt.CreatePasswordScreen(this.text, this.onConfirm, this.onCancel, this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));

        return Unit.INSTANCE;
    }
}
