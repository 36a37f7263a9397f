/*
 * Restart callback for one fillButton call: it captures every argument of that call and, when
 * invoked with a Composer, calls fillButton again with the same values. The two flag ints are
 * passed through the Compose runtime's updateChangedFlags before reuse, and the second argument of
 * invoke is only checked for null.
 */
package app.fueling.ui;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.buttons.FillButtonKt;

public final class FillButtonCall implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final float cornerRadius;
    public final long backgroundColor;
    public final Shape shape;
    public final BorderStroke border;
    public final long contentColor;
    public final long textColor;
    public final FontWeight fontWeight;
    public final float fontSize;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final Function0 onClick;
    /**
     * changedFlags and defaultsFlags hold the bit masks of the captured call; they are run through
     * updateChangedFlags on every invoke rather than stored already updated.
     */
    public final int changedFlags;
    public final int defaultsFlags;
    /**
     * defaultMask is passed to fillButton unchanged.
     */
    public final int defaultMask;

    public FillButtonCall(Modifier modifier, String text, float cornerRadius, long backgroundColor, Shape shape, BorderStroke border, long contentColor, long textColor, FontWeight fontWeight, float fontSize, boolean isEnabled, boolean isLoading, Function0 onClick, int changedFlags, int defaultsFlags, int defaultMask) {
        this.modifier = modifier;
        this.text = text;
        this.cornerRadius = cornerRadius;
        this.backgroundColor = backgroundColor;
        this.shape = shape;
        this.border = border;
        this.contentColor = contentColor;
        this.textColor = textColor;
        this.fontWeight = fontWeight;
        this.fontSize = fontSize;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Throws NullPointerException when the second argument is null; its value is otherwise
        // ignored.
        changed.getClass();
        // Bit 0 is set on the changed flags before the update, while the defaults flags are
        // updated without it.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultsFlags);
        // Arguments follow the field order exactly, so any parameter added to or moved in
        // fillButton must be matched here and in the constructor; a composer that is not a
        // Composer throws ClassCastException.
        FillButtonKt.fillButton(this.modifier, this.text, this.cornerRadius, this.backgroundColor, this.shape, this.border, this.contentColor, this.textColor, this.fontWeight, this.fontSize, this.isEnabled, this.isLoading, this.onClick, (Composer) composer, updatedChanged, updatedDefaults, this.defaultMask);
        return Unit.INSTANCE;
    }
}
