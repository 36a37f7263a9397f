/*
 * Re-invokes EnterNewPasswordKt.ValidationRow with the text, validity and enabled flags captured
 * at construction, taking the Composer from the first argument.
 */
package sellatec.feature.change.password.card.impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EnterNewPasswordComposable implements Function2 {

    public final int changed;

    public final String text;

    public final boolean isValid;

    public final boolean isEnabled;

    public EnterNewPasswordComposable(int changed, String text, boolean isValid, boolean isEnabled) {
        this.text = text;
        this.isValid = isValid;
        this.isEnabled = isEnabled;
        this.changed = changed;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The flags sent on come from the stored changed value with bit 0 set, so 0 becomes 1 and
        // 6 becomes 7. That value is then passed through RecomposeScopeImplKt.a.
        EnterNewPasswordKt.ValidationRow(this.text, this.isValid, this.isEnabled, (Composer) composerArg, RecomposeScopeImplKt.a(this.changed | 1));
        return Unit.a;
    }
}
