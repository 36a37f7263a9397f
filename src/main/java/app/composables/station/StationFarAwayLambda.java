/*
 * Replays the station-is-far-away warning composable with a captured station name, distance and
 * two click callbacks. invoke casts the first argument to a Composer and calls the warning with
 * flags from updateChangedFlags(1). Neither the constructor's changed value nor the incoming one
 * affects those flags.
 */
package app.composables.station;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sellatec.feature.map.presentation.warnings.StationIsFarAwayKt;

public final class StationFarAwayLambda implements Function2 {

    /**
     * Handed to the callee as a double, with no rounding or unit conversion here.
     */
    public final double distance;
    public final String stationName;
    public final Function0 firstAction;
    public final Function0 secondAction;

    /**
     * changed is dropped. The positive callback is kept first and the negative second, and the
     * callee receives them in that order.
     */
    public StationFarAwayLambda(String stationName, double distance, Function0<Unit> onPositiveClick, Function0<Unit> onNegativeClick, int changed) {
        this.stationName = stationName;
        this.distance = distance;
        this.firstAction = onPositiveClick;
        this.secondAction = onNegativeClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        StationIsFarAwayKt.StationIsFarAway(this.stationName, this.distance, this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
