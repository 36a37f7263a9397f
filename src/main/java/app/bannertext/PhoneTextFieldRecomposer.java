/*
 * Stores the arguments of PhoneTextField and calls PhoneTextField again with them on each invoke;
 * these include the input text, label, placeholder content, click handler and country code. The
 * constructor only assigns fields. invoke casts the composer and verifies that the changed value
 * is an Integer. It then passes the captured arguments, followed by flags built from a constant
 * and two trailing zeros.
 */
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
    /**
     * The fields are final, so what invoke forwards is exactly what the constructor received.
     */
    public final Modifier modifier;
    public final String inputText;
    public final String label;
    public final Function2 placeholder;
    public final Function1 onValueChange;
    public final Function0 onClick;
    public final KeyboardActions keyboardActions;
    public final CountryCode countryCode;
    public final boolean enabled;
    public final boolean checkFormat;
    public final boolean isError;

    /**
     * The changed argument is dropped. countryCode is forwarded to PhoneTextField as is, with no
     * null check made here.
     */
    public PhoneTextFieldRecomposer(Modifier modifier, String inputText, String label, Function2 placeholder,
            Function1 onValueChange, Function0 onClick, KeyboardActions keyboardActions,
            CountryCode countryCode, boolean enabled, boolean checkFormat, boolean isError, int changed) {
        this.modifier = modifier;
        this.inputText = inputText;
        this.label = label;
        this.placeholder = placeholder;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.keyboardActions = keyboardActions;
        this.countryCode = countryCode;
        this.enabled = enabled;
        this.checkFormat = checkFormat;
        this.isError = isError;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags are computed from a fixed constant on every call, independent of changedArg.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(199681);
        // Arguments follow PhoneTextField's parameter order. Reordering the adjacent booleans
        // enabled, checkFormat and isError would still compile.
        PhoneTextFieldKt.PhoneTextField(this.modifier, inputText, this.label, placeholder, onValueChange, onClick,
                keyboardActions, countryCode, enabled, checkFormat, isError, composer, changedFlags, 0, 0);
        return Unit.INSTANCE;
    }
}
