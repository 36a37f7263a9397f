/*
 * Captures the arguments of one MapScreen call so that Compose can call it again with the same
 * values. When invoked with a Composer, it forwards the eight stored values and the view model to
 * MapScreenKt.MapScreen, along with that composer.
 */
package sellatec.feature.map.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MapScreenContent implements Function2 {
    public final float padding;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Function0 onThirdClick;
    public final Function0 onFourthClick;
    public final Function3 content;
    public final Function0 onFifthClick;
    public final Function1 onValueChange;
    public final MapViewModel viewModel;

    /**
     * The trailing changed argument is accepted but not stored.
     */
    public MapScreenContent(float padding, Function0 onFirstClick, Function0 onSecondClick, Function0 onThirdClick, Function0 onFourthClick, Function3 content, Function0 onFifthClick, Function1 onValueChange, MapViewModel viewModel, int changed) {
        this.padding = padding;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.onFourthClick = onFourthClick;
        this.content = content;
        this.onFifthClick = onFifthClick;
        this.onValueChange = onValueChange;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // The flags given to MapScreen come from updateChangedFlags(7), not from the invoke
        // argument, and the final argument is always 0.
        MapScreenKt.MapScreen(this.padding, this.onFirstClick, this.onSecondClick, this.onThirdClick, this.onFourthClick, this.content, this.onFifthClick, this.onValueChange, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(7), 0);
        return Unit.INSTANCE;
    }
}
