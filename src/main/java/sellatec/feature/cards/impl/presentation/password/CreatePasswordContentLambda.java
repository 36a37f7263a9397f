/*
 * Wraps a call to ValidationRow as a two-argument function that Compose can invoke again later. It
 * keeps the row's text and two flags, and passes them with the given composer on each call.
 */
package sellatec.feature.cards.impl.presentation.password;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CreatePasswordContentLambda implements Function2 {

    public final String text;
    public final boolean isEnabled;
    public final boolean isVisible;

    /**
     * The changed argument is not stored anywhere.
     */
    public CreatePasswordContentLambda(int changed, String text, boolean isEnabled, boolean isVisible) {
        this.text = text;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
    }

    /**
     * The incoming changed value is only unboxed. The call always passes updateChangedFlags(1)
     * instead.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        CreatePasswordScreenKt.ValidationRow(this.text, this.isEnabled, this.isVisible, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));

        return Unit.INSTANCE;
    }
}
