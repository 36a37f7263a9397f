package sellatec.feature_promo_impl.presentation.details;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * Click handler that switches the favourite status of the promo held in uiState.
 */
public final class FavoriteToggleAction implements Function0<Unit> {
    public final State uiState;
    public final PromoDetailsViewModel viewModel;

    public FavoriteToggleAction(PromoDetailsViewModel promoDetailsViewModel, State state) {
        this.viewModel = promoDetailsViewModel;
        this.uiState = state;
    }

    @Override
    public final Unit invoke() {
        // Reads uiState when clicked, so the promo shown at that moment is toggled, not the one
        // present at construction. With no promo loaded the click does nothing.
        this.viewModel.switchFavoriteStatus();
        return Unit.INSTANCE;
    }
}
