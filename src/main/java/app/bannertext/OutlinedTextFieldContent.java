/*
 * Holds every argument of one AppShapedTextField call and repeats that call each time it is
 * invoked with a Composer. The constructor copies its nineteen arguments into final fields. invoke
 * reads them back in AppShapedTextField's parameter order, adds the composer and reworked change
 * masks, and returns Unit. Because the fields are final, every invoke repeats the call with the
 * same references, text, callbacks and flags.
 */
package app.bannertext;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.textfields.AppTextFieldKt;
import sellatec.core.common.presentation.textfields.TrailingType;

/* Recomposes the shaped text field with the arguments it was first called with. */
public final class OutlinedTextFieldContent implements Function2 {
    public final Modifier $modifier;
    public final String $text;
    public final String $hint;
    public final Shape $shape;
    public final Function2 $icon;
    public final Function1 $onValueChange;
    public final int $keyboardType;
    public final int $imeAction;
    public final int $capitalization;
    public final KeyboardActions $keyboardActions;
    public final int $maxLines;
    public final boolean $this_AppWhiteTextField;
    public final boolean $this_AppWhiteTextFieldExp;
    public final boolean $isError;
    public final TrailingType $trailingType;
    public final VisualTransformation $visualTransformation;
    /**
     * Two change masks from the first call, handed back in the same two argument slots they came
     * from.
     */
    public final int $changed;
    public final int $changed1;
    /**
     * Bit mask passed back unchanged as the last argument of the repeated call.
     */
    public final int $default;

    /**
     * The booleans whiteTextField and whiteTextFieldExp are stored in $this_AppWhiteTextField and
     * $this_AppWhiteTextFieldExp. If the parameter list changes, keep this mapping and the
     * argument order used in invoke in step.
     */
    public OutlinedTextFieldContent(Modifier modifier, String text, String hint, Shape shape, Function2 icon, Function1 onValueChange, int keyboardType, int imeAction, int capitalization, KeyboardActions keyboardActions, int maxLines, boolean whiteTextField, boolean whiteTextFieldExp, boolean isError, TrailingType trailingType, VisualTransformation visualTransformation, int changed, int changed1, int defaultFlags) {
        this.$modifier = modifier;
        this.$text = text;
        this.$hint = hint;
        this.$shape = shape;
        this.$icon = icon;
        this.$onValueChange = onValueChange;
        this.$keyboardType = keyboardType;
        this.$imeAction = imeAction;
        this.$capitalization = capitalization;
        this.$keyboardActions = keyboardActions;
        this.$maxLines = maxLines;
        this.$this_AppWhiteTextField = whiteTextField;
        this.$this_AppWhiteTextFieldExp = whiteTextFieldExp;
        this.$isError = isError;
        this.$trailingType = trailingType;
        this.$visualTransformation = visualTransformation;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        String text = this.$text;
        // Only the first mask gets its lowest bit set before updateChangedFlags, so a $changed of
        // 6 becomes 7. $changed1 goes through updateChangedFlags as given. The changedArg
        // parameter is never read.
        AppTextFieldKt.AppShapedTextField(this.$modifier, text, this.$hint, this.$shape, this.$icon, this.$onValueChange, this.$keyboardType, this.$imeAction, this.$capitalization, this.$keyboardActions, this.$maxLines, this.$this_AppWhiteTextField, this.$this_AppWhiteTextFieldExp, this.$isError, this.$trailingType, this.$visualTransformation, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1), this.$default);
        // invoke must return an Object, and Kotlin callers of a Function2 that yields Unit expect
        // the Unit singleton.
        return Unit.INSTANCE;
    }
}
