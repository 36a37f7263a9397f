package sellatec.feature.map.presentation;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/**
 * Receives a new coordinate pair and pushes it into the MapViewModel state.
 */
public final class CurrentLocationUpdater implements Function2 {
    public final MapViewModel viewModel;

    public CurrentLocationUpdater(MapViewModel mapViewModel) {
        this.viewModel = mapViewModel;
    }

    @Override
    public final Object invoke(Object latitude, Object longitude) {
        // The view model stores the pair in its state first and then saves it on the io dispatcher.
        this.viewModel.updateLocation((Double) latitude, (Double) longitude);
        return Unit.INSTANCE;
    }
}
