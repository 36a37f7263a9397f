/*
 * Holds the arguments of one SimpleToolbarWithActions call and replays them on invoke, passing the
 * captured content slot through unchanged. The constructor takes color before textStyle, but the
 * fields are assigned by name, so that order has no effect on what invoke passes.
 */
package app.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import sellatec.core.common.presentation.toolbar.SimpleToolbarKt;

public final class ToolbarBackContent implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final int textStyle;
    public final long color;
    public final int $changed;
    public final int $default;
    public final Function0<Unit> onBack;
    public final Function3 content;

    public ToolbarBackContent(String title, long color, int textStyle, Function0<Unit> onBack, Function3 content, int changed, int _default) {
        this.title = title;
        this.color = color;
        this.textStyle = textStyle;
        this.onBack = onBack;
        this.content = content;
        this.$changed = changed;
        this.$default = _default;
    }

    @Override
    public Unit invoke(Composer composer, Integer __composable) {
        // $changed | 1 forces the replay to run, and $default is passed as captured so the same
        // parameters stay defaulted.
        SimpleToolbarKt.SimpleToolbarWithActions(title, color, textStyle, onBack, content, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
