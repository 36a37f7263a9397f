package sellatec.feature.map.presentation;

import androidx.lifecycle.ViewModelKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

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
        MapViewModel mVM = this.viewModel;
        Pair pair = new Pair((Double) latitude, (Double) longitude);

        MutableStateFlow<UiData> mutableUiData = mVM.uiData;

        // Builds a copy of the current UiData that carries the new location pair.
        UiData updatedUiData = UiData.copy(mutableUiData.getValue(), null, false, null, pair, null, null, null, null, false, false, null, null, 16351);

        // The state is written before the background work starts, so collectors see the new
        // location at once.
        mutableUiData.setValue(updatedUiData);
        // Follow-up work for the same pair runs on the io dispatcher inside the ViewModel scope.
        // It ends when the ViewModel is cleared.
        BuildersKt.d(ViewModelKt.getViewModelScope(mVM), mVM.dispatchersProvider.io(), null, new MapViewModel$updateCurrentLocation$1(mVM, pair, null), 2);
        return Unit.INSTANCE;
    }
}
