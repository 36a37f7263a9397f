/*
 * Captures the arguments of AppealPhoneTextField and replays them on each invoke; these include
 * the country code, trailing content, background color and three boolean switches. The constructor
 * only stores the values. invoke casts its first argument to Composer and checks that the second
 * is an Integer. It then forwards the fields, plus flags built from a constant, in
 * AppealPhoneTextField's parameter order.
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
import sellatec.core.common.presentation.textfields.AppealPhoneTextFieldKt;
import sellatec.core.common.presentation.textfields.TrailingType;

/** Restarts {@code AppealPhoneTextField} with the captured arguments. */
public final class AppealPhoneTextFieldRecomposer implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final String hint;
    public final Function2 trailingContent;
    public final Function1 onValueChange;
    public final Function0 onValueSubmit;
    public final KeyboardActions keyboardActions;
    /**
     * backgroundColor is kept as a raw long and passed on unchanged; no conversion happens here.
     */
    public final long backgroundColor;
    public final CountryCode countryCode;
    public final TrailingType trailingType;
    /**
     * enabled, readOnly and singleLine are adjacent booleans in both the constructor and the call,
     * so swapping two of them would still compile while changing behaviour.
     */
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;

    public AppealPhoneTextFieldRecomposer(Modifier modifier, String text, String hint, Function2 trailingContent,
            Function1 onValueChange, Function0 onValueSubmit, KeyboardActions keyboardActions, long backgroundColor,
            CountryCode countryCode, TrailingType trailingType, boolean enabled, boolean readOnly, boolean singleLine,
            int changed) {
        this.modifier = modifier;
        this.text = text;
        this.hint = hint;
        this.trailingContent = trailingContent;
        this.onValueChange = onValueChange;
        this.onValueSubmit = onValueSubmit;
        this.keyboardActions = keyboardActions;
        this.backgroundColor = backgroundColor;
        this.countryCode = countryCode;
        this.trailingType = trailingType;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Built from the same constant on every call rather than from changedArg.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(199681);
        AppealPhoneTextFieldKt.AppealPhoneTextField(this.modifier, text, this.hint, trailingContent, onValueChange,
                onValueSubmit, keyboardActions, backgroundColor, countryCode, trailingType, enabled, readOnly,
                singleLine, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
