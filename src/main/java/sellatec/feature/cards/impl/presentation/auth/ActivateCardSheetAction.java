/*
 * A no-argument callback that launches one of two coroutines in the given scope, each built from
 * the same sheet state and activation view model, with kind choosing which one. invoke returns
 * Unit, so an instance can serve wherever a plain Function0 is expected, such as a click handler.
 */
package sellatec.feature.cards.impl.presentation.auth;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ActivateCardSheetAction implements Function0 {
    /**
     * Selects the coroutine body: 0 picks the first block and any other value, negative ones
     * included, picks the second; nothing checks the range.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final ActivateCardViewModel viewModel;

    public ActivateCardSheetAction(CoroutineScope coroutineScope, SheetState sheetState, ActivateCardViewModel activateCardViewModel, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.viewModel = activateCardViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        SheetState sheetState = this.sheetState;
        CoroutineScope coroutineScope = this.scope;
        ActivateCardViewModel activateCardViewModel = this.viewModel;
        switch (i) {
            case 0:
                ActivateCardScreenKt$ActivateCardScreen$8$5$2$1$1 activateCardScreenKt$ActivateCardScreen$8$5$2$1$1 = new ActivateCardScreenKt$ActivateCardScreen$8$5$2$1$1(sheetState, activateCardViewModel, null);
                // Fire-and-forget: invoke returns as soon as the block is launched, before it runs
                // or finishes.
                BuildersKt.d(coroutineScope, null, null, activateCardScreenKt$ActivateCardScreen$8$5$2$1$1, 3);
                break;
            default:
                ActivateCardScreenKt$ActivateCardScreen$7$1$1$1 activateCardScreenKt$ActivateCardScreen$7$1$1$1 = new ActivateCardScreenKt$ActivateCardScreen$7$1$1$1(sheetState, activateCardViewModel, null);
                BuildersKt.d(coroutineScope, null, null, activateCardScreenKt$ActivateCardScreen$7$1$1$1, 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
