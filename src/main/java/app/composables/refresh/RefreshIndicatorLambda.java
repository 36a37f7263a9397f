/*
 * Replays a pull-to-refresh indicator composable with the captured refreshing flag,
 * PullRefreshState, modifier and threshold whenever Compose invokes it with a Composer. The stored
 * changedFlags is OR-ed with 1 and passed through updateChangedFlags, so the value handed over
 * always has bit 0 set. For changedFlags 6 the callee receives updateChangedFlags(7).
 */
package app.composables.refresh;

import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.swiperefresh.LicardRefreshIndicatorKt;

public final class RefreshIndicatorLambda implements Function2 {

    public final boolean refreshing;
    public final PullRefreshState state;
    public final Modifier modifier;
    public final float threshold;
    /**
     * Caller-supplied flags, read only in invoke; the field is final and never reassigned.
     */
    public final int changedFlags;

    public RefreshIndicatorLambda(boolean refreshing, PullRefreshState state, Modifier modifier, float threshold, int changedFlags) {
        this.refreshing = refreshing;
        this.state = state;
        this.modifier = modifier;
        this.threshold = threshold;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number)changed).intValue();
        LicardRefreshIndicatorKt.RefreshIndicator(this.refreshing, this.state, this.modifier, this.threshold, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
