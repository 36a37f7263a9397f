/*
 * Captures one SimpleToolbar call, namely the title, color, action icon id, click handler and the
 * $changed and $default words, and replays it on invoke. The integer argument that invoke receives
 * is ignored.
 */
package app.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.toolbar.SimpleToolbarKt;

public final class ToolbarTitleContent implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final int actionIcon;
    public final long color;
    public final int $changed;
    public final int $default;
    public final Function0<Unit> onClick;

    public ToolbarTitleContent(String title, long color, int actionIcon, Function0<Unit> onClick, int changed, int _default) {
        this.title = title;
        this.color = color;
        this.actionIcon = actionIcon;
        this.onClick = onClick;
        $changed = changed;
        $default = _default;
    }

    @Override
    public Unit invoke(Composer composer, Integer __composable) {
        // ORing 1 into $changed forces this replay to run, and $default keeps the same parameters
        // defaulted as in the first call.
        SimpleToolbarKt.SimpleToolbar(title, color, actionIcon, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
