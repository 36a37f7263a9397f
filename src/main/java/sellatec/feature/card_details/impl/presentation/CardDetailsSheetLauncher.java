/*
 * Two callbacks, chosen by classId, that pass the remembered coroutine scope to BuildersKt.d. Each
 * also passes a new CardDetailsScreen block object built from the sheet state, the view model and
 * null, along with the argument 3. Id 0 uses the $3$2$3$6$1$1$1 block class, any other id uses the
 * $3$2$3$5$1$1 one, and both return Unit.
 */
package sellatec.feature.card_details.impl.presentation;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class CardDetailsSheetLauncher implements Function0 {
    public final int classId;
    public final CoroutineScope $rememberCoroutineScope;
    public final SheetState $sheetState;
    public final CardDetailsViewModel $viewModel;

    public CardDetailsSheetLauncher(CoroutineScope coroutineScope, SheetState sheetState, CardDetailsViewModel cardDetailsViewModel, int i) {
        this.classId = i;
        this.$rememberCoroutineScope = coroutineScope;
        this.$sheetState = sheetState;
        this.$viewModel = cardDetailsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The two nulls and the 3 are the same on both branches; only the block class
                // differs.
                BuildersKt.d(this.$rememberCoroutineScope, null, null, new CardDetailsScreenKt$CardDetailsScreen$3$2$3$6$1$1$1(this.$sheetState, this.$viewModel, null), 3);
                return Unit.INSTANCE;
            default:
                BuildersKt.d(this.$rememberCoroutineScope, null, null, new CardDetailsScreenKt$CardDetailsScreen$3$2$3$5$1$1(this.$sheetState, this.$viewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
