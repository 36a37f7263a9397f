/*
 * Draws a progress bar when Compose invokes it, forwarding a stored modifier, progress value,
 * height and day/night colour provider to CommonKt.ProgressBar.
 */
package app.card.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.glance.GlanceModifier;
import androidx.glance.color.DayNightColorProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sellatec.feature.card_widget.authorized.CommonKt;

public final class CommonCardContent implements Function2 {
    public final GlanceModifier modifier;
    /**
     * Primitive float, unlike the cards' nullable Float, so a value is always present.
     */
    public final float progress;
    public final float height;
    public final DayNightColorProvider color;

    public CommonCardContent(GlanceModifier modifier, float progress, float height, DayNightColorProvider color, int changedFlags) {
        this.modifier = modifier;
        this.progress = progress;
        this.height = height;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags are always updateChangedFlags(49); the changed value read just above does not
        // affect them.
        CommonKt.ProgressBar(this.modifier, this.progress, this.height, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
