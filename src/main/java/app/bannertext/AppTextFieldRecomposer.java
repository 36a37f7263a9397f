/*
 * Holds a fixed snapshot of AppTextField's arguments so that AppTextField can be called again with
 * the same values. The constructor copies each argument into a final field. When invoke is called
 * with a Composer and an Integer, it passes those fields to AppTextField in its parameter order,
 * followed by the composer and flags built from a constant.
 */
package app.bannertext;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.textfields.AppTextFieldValueKt;

/** Restarts {@code AppTextField} with the captured arguments. */
public final class AppTextFieldRecomposer implements Function2 {
    /**
     * All fields are final and set once in the constructor, so every invoke call repeats the call
     * with identical arguments.
     */
    public final Modifier modifier;
    public final TextFieldValue text;
    public final String hint;
    public final Function1 onValueChange;
    public final int minLines;
    public final int maxLines;
    public final KeyboardActions keyboardActions;
    public final boolean enabled;
    public final boolean readOnly;
    public final VisualTransformation visualTransformation;

    public AppTextFieldRecomposer(Modifier modifier, TextFieldValue text, String hint, Function1 onValueChange,
            int minLines, int maxLines, KeyboardActions keyboardActions, boolean enabled, boolean readOnly,
            VisualTransformation visualTransformation, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.hint = hint;
        this.onValueChange = onValueChange;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.keyboardActions = keyboardActions;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.visualTransformation = visualTransformation;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from a fixed constant, never from changedArg, so every call passes the
        // same value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(12582913);
        AppTextFieldValueKt.AppTextField(this.modifier, text, this.hint, onValueChange, minLines, maxLines,
                keyboardActions, enabled, readOnly, visualTransformation, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
