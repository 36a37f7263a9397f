/*
 * A no-argument callback that passes the stored scope, two nulls, a new coroutine block and 3 to
 * BuildersKt.d. Each block is built from the sheet state and the view model. Variant 0 uses the
 * block class ending in $1$5$1$1$1, and any other variant uses the one ending in $1$4$1$1. The
 * sheet work itself lives in those blocks, not here.
 */
package sellatec.feature.help.impl.presentation.states;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import sellatec.feature.help.impl.presentation.AppealViewModel;

/** Launches the sheet coroutine of the many-cards appeal screen. */
public final class AppealSheetToggle implements Function0 {
    public final int variant;
    /**
     * The scope each click's block is handed to. invoke itself returns Unit straight after the
     * hand-off.
     */
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final AppealViewModel viewModel;

    public AppealSheetToggle(CoroutineScope coroutineScope, SheetState sheetState, AppealViewModel appealViewModel, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.viewModel = appealViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // A new block object is created on every click, so no block state carries over
                // from one click to the next.
                BuildersKt.d(this.scope, null, null, new AppealCardsManyKt$AppealCardsMany$1$5$1$1$1(this.sheetState, this.viewModel, null), 3);
                return Unit.INSTANCE;
            default:
                BuildersKt.d(this.scope, null, null, new AppealCardsManyKt$AppealCardsMany$1$4$1$1(this.sheetState, this.viewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
