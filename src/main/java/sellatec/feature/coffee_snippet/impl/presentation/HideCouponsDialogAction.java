/*
 * Hides the coupons dialog through the view model and then clears the last UiData flag in its
 * uiState.
 */
package sellatec.feature.coffee_snippet.impl.presentation;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class HideCouponsDialogAction implements Function0 {
    public final CoffeeSnippetViewModel viewModel;
    public HideCouponsDialogAction(CoffeeSnippetViewModel coffeeSnippetViewModel) {
        this.viewModel = coffeeSnippetViewModel;
    }

    @Override
    public final Object invoke() {
        CoffeeSnippetViewModel viewModel = this.viewModel;
        // Runs before the state is read, so the copy at the next step starts from whatever uiState
        // this call leaves behind.
        viewModel.hideCouponsDialog();
        // The first nine fields keep their values and only the last becomes false.
        CoffeeSnippetViewModel.UiData u = viewModel.getUiState().getValue(); viewModel.getUiState().setValue(u.copy(u.getStatus(), u.getPromoId(), u.getSubtitleSecondResId(), u.getCardId(), u.getTitle(), u.getNeedCount(), u.getCurrentCount(), u.getTotalCount(), u.getAllowAutoShow(), false));
        return Unit.INSTANCE;
    }
}
