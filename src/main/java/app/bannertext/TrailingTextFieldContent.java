/*
 * Holds every argument of one AppCaptionTextField call and repeats that call each time it is
 * invoked with a Composer. The constructor stores sixteen arguments in final fields, including two
 * separate modifiers and a caption string. invoke passes them back in AppCaptionTextField's order,
 * with the composer and one reworked change mask, and returns Unit.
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
import sellatec.core.common.presentation.textfields.TrailingType;

/* Recomposes the captioned text field with the arguments it was first called with. */
public final class TrailingTextFieldContent implements Function2 {
    public final Modifier $modifier;
    /**
     * Second modifier, passed right after $modifier. Swapping the two fields would apply each
     * modifier to the other's place in AppCaptionTextField.
     */
    public final Modifier $fieldModifier;
    public final String $text;
    public final String $hint;
    public final Function1 $onValueChange;
    public final int $keyboardType;
    public final int $imeAction;
    public final KeyboardActions $keyboardActions;
    public final int $maxLines;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final String $caption;
    public final TrailingType $trailingType;
    public final VisualTransformation $visualTransformation;
    /**
     * The only change mask here; unlike the other two field classes, there is no second one.
     */
    public final int $changed;
    public final int $default;

    public TrailingTextFieldContent(Modifier modifier, Modifier fieldModifier, String text, String hint, Function1 onValueChange, int keyboardType, int imeAction, KeyboardActions keyboardActions, int maxLines, boolean enabled, boolean readOnly, String caption, TrailingType trailingType, VisualTransformation visualTransformation, int changed, int defaultFlags) {
        this.$modifier = modifier;
        this.$fieldModifier = fieldModifier;
        this.$text = text;
        this.$hint = hint;
        this.$onValueChange = onValueChange;
        this.$keyboardType = keyboardType;
        this.$imeAction = imeAction;
        this.$keyboardActions = keyboardActions;
        this.$maxLines = maxLines;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$caption = caption;
        this.$trailingType = trailingType;
        this.$visualTransformation = visualTransformation;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        String text = this.$text;
        // $changed has its lowest bit set before updateChangedFlags, so 4 becomes 5. $default goes
        // through as given, and the changedArg parameter is unused.
        AppTextFieldKt.AppCaptionTextField(this.$modifier, this.$fieldModifier, text, this.$hint, this.$onValueChange, this.$keyboardType, this.$imeAction, this.$keyboardActions, this.$maxLines, this.$enabled, this.$readOnly, this.$caption, this.$trailingType, this.$visualTransformation, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        // Returned because invoke's Object signature has to yield the Unit singleton that Kotlin
        // expects.
        return Unit.INSTANCE;
    }
}
