/*
 * Packs two unrelated press actions into one Function0 whose three Object fields change meaning
 * with variant. Variant 0 reads them as a CoroutineScope, SheetState and MainCardViewModel, and
 * passes the scope plus a block built from the sheet state and view model to BuildersKt.d. Any
 * other value reads them as a MainCardViewModel.UiState, a View and a Function0.
 */
package sellatec.feature.main_card.impl.presentation;

import android.view.View;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SheetDismissAction implements Function0 {
    public final int variant;
    /**
     * Fields are cast only inside invoke, so objects of the wrong type for the variant fail there
     * with a ClassCastException.
     */
    public final Object scopeOrState;
    public final Object sheetStateOrView;
    public final Object viewModelOrCallback;

    public SheetDismissAction(Object scopeOrState, Object sheetStateOrView, Object viewModelOrCallback, int i) {
        this.variant = i;
        this.scopeOrState = scopeOrState;
        this.sheetStateOrView = sheetStateOrView;
        this.viewModelOrCallback = viewModelOrCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.scopeOrState;
                SheetState sheetState = (SheetState) this.sheetStateOrView;
                MainCardViewModel viewModel = (MainCardViewModel) this.viewModelOrCallback;
                BuildersKt.d(coroutineScope, null, null, new MainCardSnippetKt$MainCardSnippet$onClearAction$2$1$1(sheetState, viewModel, null), 3);
                return Unit.INSTANCE;
            default:
                MainCardViewModel.UiState uiState = (MainCardViewModel.UiState) this.scopeOrState;
                View view = (View) this.sheetStateOrView;
                Function0 function0 = (Function0) this.viewModelOrCallback;
                // A non-null blockReason makes the press do nothing: no haptic feedback and no
                // callback.
                if (uiState.mainCardInfo.blockReason == null) {
                    view.performHapticFeedback(0);
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
