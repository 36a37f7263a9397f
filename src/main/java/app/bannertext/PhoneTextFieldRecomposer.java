package app.bannertext;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sellatec.core.network.api.common.region.models.CountryCode;
import sellatec.core.common.presentation.textfields.PhoneTextFieldKt;

/** Restarts {@code PhoneTextField} with the captured arguments. */
public final class PhoneTextFieldRecomposer implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final String hint;
    public final Function2 trailingContent;
    public final Function1 onValueChange;
    public final Function0 onValueSubmit;
    public final KeyboardActions keyboardActions;
    public final CountryCode startComponent;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;

    /**
     * The changed argument is dropped. startComponent is a CountryCode forwarded to PhoneTextField
     * as is, with no null check made here.
     */
    public PhoneTextFieldRecomposer(Modifier modifier, String text, String hint, Function2 trailingContent,
            Function1 onValueChange, Function0 onValueSubmit, KeyboardActions keyboardActions,
            CountryCode startComponent, boolean enabled, boolean readOnly, boolean singleLine, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.hint = hint;
        this.trailingContent = trailingContent;
        this.onValueChange = onValueChange;
        this.onValueSubmit = onValueSubmit;
        this.keyboardActions = keyboardActions;
        this.startComponent = startComponent;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg must be a non-null Integer or the cast throws. Its value is ignored, and the
        // flags are rebuilt from the constant 199681 on every call.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(199681);
        // Arguments follow PhoneTextField's parameter order. Reordering the adjacent booleans
        // enabled, readOnly and singleLine would still compile.
        PhoneTextFieldKt.PhoneTextField(this.modifier, text, this.hint, trailingContent, onValueChange, onValueSubmit,
                keyboardActions, startComponent, enabled, readOnly, singleLine, composer, changedFlags, 0, 0);
        return Unit.INSTANCE;
    }
}
