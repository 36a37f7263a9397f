/*
 * Stores every argument of one SimpleToolbarWithSubtitle call, and invoke replays that call on the
 * composer it is given with the same text, style, color, subtitle and both click handlers. The
 * integer argument of invoke is ignored, so change information comes only from the captured
 * $changed and $default words.
 */
package app.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.toolbar.SimpleToolbarKt;

public final class ToolbarActionContent implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final int textStyle;
    public final long color;
    public final String subtitle;
    public final Function0<Unit> onClick;
    public final Function0<Unit> onLongClick;
    public final int $changed;
    public final int $default;

    public ToolbarActionContent(String text, int textStyle, long color, String subtitle, Function0<Unit> onClick, Function0<Unit> onLongClick, int $changed, int $default) {
        this.text = text;
        this.textStyle = textStyle;
        this.color = color;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.$changed = $changed;
        this.$default = $default;
    }

    @Override
    public Unit invoke(Composer composer, Integer __composable) {
        // ORing 1 into $changed sets the lowest, force bit before updateChangedFlags, so the
        // callee runs on this replay instead of skipping.
        SimpleToolbarKt.SimpleToolbarWithSubtitle(text, textStyle, color, subtitle, onClick, onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
