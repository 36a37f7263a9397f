package sellatec.feature.partners_impl.presentation.category;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs bottom sheet work in the given scope; the caller gets control back at once.
 */
public final class PartnersCategoryBottomSheetAction implements Function0 {
    public final CoroutineScope scope;
    public final ModalBottomSheetState sheetState;

    public PartnersCategoryBottomSheetAction(CoroutineScope coroutineScope, ModalBottomSheetState modalBottomSheetState) {
        this.scope = coroutineScope;
        this.sheetState = modalBottomSheetState;
    }

    @Override
    public final Object invoke() {
        PartnersCategoryScreenKt$PartnersCategoryScreen$2$1$1$2$1$1$1$1$1$1 sheetJob = new PartnersCategoryScreenKt$PartnersCategoryScreen$2$1$1$2$1$1$1$1$1$1(this.sheetState, null);
        // Sheet animations suspend, so they need a coroutine rather than a direct call.
        BuildersKt.d(this.scope, null, null, sheetJob, 3);
        return Unit.INSTANCE;
    }
}
