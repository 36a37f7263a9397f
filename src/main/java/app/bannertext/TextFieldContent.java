/*
 * Holds every argument of one AppTextField call and repeats that call each time it is invoked with
 * a Composer. The constructor stores its eighteen arguments in final fields. Unlike the shaped
 * variant, it carries enabled, readOnly and singleLine flags instead of a shape, style booleans
 * and a trailing type. invoke passes the fields back in AppTextField's parameter order, adds the
 * composer and the reworked masks, and returns Unit.
 */
package app.bannertext;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.textfields.AppTextFieldKt;

/* Recomposes the text field with the arguments it was first called with. */
public final class TextFieldContent implements Function2 {
    public final Modifier $modifier;
    public final String $text;
    public final String $hint;
    public final Function2 $icon;
    public final Function1 $onValueChange;
    public final int $keyboardType;
    public final int $imeAction;
    public final int $capitalization;
    public final KeyboardActions $keyboardActions;
    public final int $maxLines;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final boolean $singleLine;
    public final boolean $isError;
    public final VisualTransformation $visualTransformation;
    /**
     * Change masks from the first call; each is returned in its own slot after updateChangedFlags.
     */
    public final int $changed;
    public final int $changed1;
    /**
     * Handed back untouched as AppTextField's final argument.
     */
    public final int $default;

    public TextFieldContent(Modifier modifier, String text, String hint, Function2 icon, Function1 onValueChange, int keyboardType, int imeAction, int capitalization, KeyboardActions keyboardActions, int maxLines, boolean enabled, boolean readOnly, boolean singleLine, boolean isError, VisualTransformation visualTransformation, int changed, int changed1, int defaultFlags) {
        this.$modifier = modifier;
        this.$text = text;
        this.$hint = hint;
        this.$icon = icon;
        this.$onValueChange = onValueChange;
        this.$keyboardType = keyboardType;
        this.$imeAction = imeAction;
        this.$capitalization = capitalization;
        this.$keyboardActions = keyboardActions;
        this.$maxLines = maxLines;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$singleLine = singleLine;
        this.$isError = isError;
        this.$visualTransformation = visualTransformation;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        String text = this.$text;
        // The lowest bit of the first mask is forced on, so a $changed of 0 becomes 1 and a value
        // of 3 stays 3. The second mask is not OR-ed, and changedArg is ignored in favour of the
        // stored masks.
        AppTextFieldKt.AppTextField(this.$modifier, text, this.$hint, this.$icon, this.$onValueChange, this.$keyboardType, this.$imeAction, this.$capitalization, this.$keyboardActions, this.$maxLines, this.$enabled, this.$readOnly, this.$singleLine, this.$isError, this.$visualTransformation, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1), this.$default);
        // Function2.invoke returns Object, and the Unit singleton is what Kotlin callers of a
        // Unit-returning lambda receive.
        return Unit.INSTANCE;
    }
}
