/*
 * Holds one click callback and a caller flag, and forwards the callback with a composer to a
 * location or quiz composable on every invoke, always returning Unit.INSTANCE.
 */
package app.compose.recompose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sellatec.feature.location.RequestLocationKt;
import sellatec.feature.map.presentation.controls.MyLocationButtonKt;
import sellatec.feature.quiz.impl.presentation.QuizNeedAuthKt;

/**
 * Passes one Function0 to one of four composables. kind picks the target, and flag carries the
 * caller's bits into updateChangedFlags.
 */
public final class LocationLambda implements Function2 {
    // selects which composable this instance forwards to
    public final int kind;
    public final Function0 callback;
    public final int flag;
    public LocationLambda(int flag, int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
        // Stored so that every invoke passes the same caller bits on to updateChangedFlags.
        this.flag = flag;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Cast once before the switch, so a non-Composer argument fails with ClassCastException
        // whatever kind is.
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                ((Integer)changedArg).intValue();
                // flag | 1 always sets the lowest bit before updateChangedFlags, so flag 0 sends 1
                // and flag 6 sends 7.
                MyLocationButtonKt.MyLocationButton(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.flag | 1));
                break;
            case 1:
                ((Integer)changedArg).getClass();
                RequestLocationKt.RequestLocation(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.flag | 1));
                break;
            case 2:
                ((Integer)changedArg).getClass();
                RequestLocationKt.RequestLocationRationale(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.flag | 1));
                break;
            default:
                ((Integer)changedArg).intValue();
                // Kinds outside 0 to 2, such as 3 or -1, reach needAuth.
                QuizNeedAuthKt.needAuth(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.flag | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
