/*
 * Starts a favourites refresh: on invoke it passes the FavoritesViewModel$refresh$1 block to
 * BuildersKt.d together with the view model's viewModelScope and its io dispatcher, then returns
 * Unit.
 */
package sellatec.feature.favorites_impl.presentation;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class FavoritesRefreshAction implements Function0 {
    public final FavoritesViewModel viewModel;

    public FavoritesRefreshAction(FavoritesViewModel favoritesViewModel) {
        this.viewModel = favoritesViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FavoritesViewModel favoritesViewModel = this.viewModel;
        // getClass throws NullPointerException when viewModel is null, so a missing view model
        // fails here before any block is handed off.
        favoritesViewModel.getClass();
        BuildersKt.d(ViewModelKt.getViewModelScope(favoritesViewModel), favoritesViewModel.dispatchers.io(), null, new FavoritesViewModel$refresh$1(favoritesViewModel, null), 2);
        return Unit.INSTANCE;
    }
}
