package sellatec.feature_promo_impl.presentation.details;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Click handler that switches the favourite status of the promo held in uiState.
 */
public final class FavoriteToggleAction implements Function0 {
    public final State uiState;
    public final PromoDetailsViewModel viewModel;

    public FavoriteToggleAction(PromoDetailsViewModel promoDetailsViewModel, State state) {
        this.viewModel = promoDetailsViewModel;
        this.uiState = state;
    }

    @Override
    public final Object invoke() {
        // Reads uiState when clicked, so the promo shown at that moment is toggled, not the one
        // present at construction.
        PromoItemData promoItemData = ((UiData) this.uiState.getValue()).promoItem;
        String promoId = promoItemData != null ? promoItemData.id : null;
        PromoDetailsViewModel promoDetailsViewModel = this.viewModel;
        promoDetailsViewModel.getClass();
        // With no promo loaded, or a null id, the click does nothing and launches no work.
        if (promoId != null) {
            CloseableCoroutineScope scope = ViewModelKt.a(promoDetailsViewModel);
            DefaultScheduler defaultScheduler = Dispatchers.a;
            DefaultIoScheduler defaultIoScheduler = DefaultIoScheduler.INSTANCE;
            // Starts the switch on the view model's coroutine scope, running on the IO scheduler.
            BuildersKt.d(scope, defaultIoScheduler, null, new PromoDetailsViewModel$switchFavoriteStatus$1$1(promoDetailsViewModel, promoId, null), 2);
        }
        return Unit.INSTANCE;
    }
}
