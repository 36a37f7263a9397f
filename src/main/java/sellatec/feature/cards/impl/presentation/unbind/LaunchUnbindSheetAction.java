/*
 * Hands one of two UnbindCardScreen blocks to BuildersKt.d together with the stored coroutine
 * scope. Each block is built with the sheet state and the unbind view model, and the index decides
 * which block is used.
 */
package sellatec.feature.cards.impl.presentation.unbind;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchUnbindSheetAction implements Function0 {

    /**
     * Index 0 selects the block ending in $4$1$1$1, and any other value selects the one ending in
     * $4$2$1$1.
     */
    public final int index;

    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final UnbindViewModel viewModel;

    public LaunchUnbindSheetAction(CoroutineScope coroutineScope, SheetState sheetState, UnbindViewModel unbindViewModel, int i) {
        this.index = i;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.viewModel = unbindViewModel;
    }

    @Override
    public final Object invoke() {

        // A new block object is created on every invocation, so repeated calls each pass a fresh
        // one.
        switch (this.index) {
            case 0:
                BuildersKt.d(this.scope, null, null, new UnbindCardScreenKt$UnbindCardScreen$7$2$4$1$1$1(this.sheetState, this.viewModel, null), 3);

                return Unit.INSTANCE;
            default:
                BuildersKt.d(this.scope, null, null, new UnbindCardScreenKt$UnbindCardScreen$7$2$4$2$1$1(this.sheetState, this.viewModel, null), 3);

                return Unit.INSTANCE;
        }
    }
}
