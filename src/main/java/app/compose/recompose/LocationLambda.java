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
 * Passes one Function0 to one of four composables. flag1 picks the target, and flag carries the
 * caller's bits into updateChangedFlags.
 */
public final class LocationLambda implements Function2 {
    // selects which composable this instance forwards to
    public final int flag1;
    public final Function0 function0;
    /**
     * ORed with 1 before use, so the low bit is always set. For example, flag 0 becomes 1 and flag
     * 6 becomes 7.
     */
    public final int flag;
    public LocationLambda(int flag, int flag1, Function0 function0) {
        this.flag1 = flag1;
        this.function0 = function0;
        this.flag = flag;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // 0 to 2 are explicit cases; any other value, negatives included, reaches needAuth.
        switch (this.flag1) {
            case 0:
                Composer composer2 = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                MyLocationButtonKt.MyLocationButton(this.function0, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flag | 1));
                break;
            case 1:
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                RequestLocationKt.RequestLocation(this.function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.flag | 1));
                break;
            case 2:
                Composer composer1 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                RequestLocationKt.RequestLocationRationale(this.function0, composer1, RecomposeScopeImplKt.updateChangedFlags(this.flag | 1));
                break;
            default:
                Composer composer3 = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                QuizNeedAuthKt.needAuth(this.function0, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flag | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
