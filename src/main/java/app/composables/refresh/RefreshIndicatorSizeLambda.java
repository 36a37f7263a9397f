/*
 * Replays the progress arc composable with the captured indicator size and colour whenever Compose
 * calls it with a Composer. Flag handling matches the modifier variant: changedFlags | 1 goes
 * through updateChangedFlags, and flags is passed last without change.
 */
package app.composables.refresh;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.swiperefresh.LicardRefreshIndicatorKt;

public final class RefreshIndicatorSizeLambda implements Function2 {

    public final float indicatorSize;
    public final long color;
    public final int changedFlags;
    /**
     * Forwarded raw, so with flags 0 the callee's last argument is 0 whatever changedFlags holds.
     */
    public final int flags;

    public RefreshIndicatorSizeLambda(float indicatorSize, long color, int changedFlags, int flags) {
        this.indicatorSize = indicatorSize;
        this.color = color;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number)changed).intValue();
        LicardRefreshIndicatorKt.ProgressArc(this.indicatorSize, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }
}
