/*
 * Packages the request to open the category bottom sheet as a no-argument Kotlin callback. Each
 * invoke launches a coroutine in the stored scope, and that coroutine calls showCategorySheet with
 * the stored sheet state.
 */
package sellatec.feature.partners_impl.presentation.category;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class PartnersCategoryBottomSheetAction implements Function0 {
    public final CoroutineScope scope;
    public final ModalBottomSheetState sheetState;

    public PartnersCategoryBottomSheetAction(CoroutineScope coroutineScope, ModalBottomSheetState modalBottomSheetState) {
        this.scope = coroutineScope;
        this.sheetState = modalBottomSheetState;
    }

    @Override
    public final Object invoke() {
        // invoke returns at once while the suspending show runs inside the coroutine, so the
        // caller is never blocked. EmptyCoroutineContext adds nothing to the scope's own context,
        // and DEFAULT start schedules the coroutine immediately.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> CategorySheetShowKt.showCategorySheet(this.sheetState, c));
        return Unit.INSTANCE;
    }
}
