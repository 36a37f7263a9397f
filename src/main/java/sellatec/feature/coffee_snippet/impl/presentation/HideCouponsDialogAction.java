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
        // The IO-dispatcher job is not awaited. The state update below runs at once on the calling
        // thread.
        BuildersKt.d(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io(), null, new CoffeeSnippetViewModel$hideCouponsDialog$1(viewModel, null), 2);
        // Mask 511 sets bits 0 to 8, so the first nine fields keep their values and only the last
        // becomes false.
        viewModel.uiState.setValue(CoffeeSnippetViewModel.UiData.copy$default((CoffeeSnippetViewModel.UiData) viewModel.uiState.getValue(), null, null, 0, null, null, 0, 0, 0, false, false, 511));
        return Unit.INSTANCE;
    }
}
