/*
 * Turns an index into a single MapViewModel call. 0 cancels the nearest fueling, 1 clears the
 * selected point, 2 and 3 report a negative fueling-dialog result, and any other index reports a
 * positive one.
 */
package sellatec.feature.map.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapViewModelAction implements Function0<Unit> {
    public final int index;
    public final MapViewModel viewModel;

    public MapViewModelAction(MapViewModel mapViewModel, int i) {
        this.index = i;
        this.viewModel = mapViewModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.index) {
            case 0:
                this.viewModel.cancelNearestFueling();
                break;
            case 1:
                this.viewModel.selectPoint(null, false);
                break;
            // Indices 2 and 3 have identical effects; only the default branch passes true.
            case 2:
                this.viewModel.onFuelingDialogResult(false);
                break;
            case 3:
                this.viewModel.onFuelingDialogResult(false);
                break;
            default:
                this.viewModel.onFuelingDialogResult(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
