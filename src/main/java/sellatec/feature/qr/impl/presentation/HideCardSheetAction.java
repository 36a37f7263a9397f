/*
 * Callback that, when invoked, hands the stored coroutine scope and a block built from the sheet
 * state and the view model to BuildersKt.d, then returns Unit. All three fields are fixed at
 * construction and reused on every invocation.
 */
package sellatec.feature.qr.impl.presentation;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class HideCardSheetAction implements Function0 {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final QrViewModel viewModel;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BuildersKt.d(this.scope, null, null, new QrScreenKt$QrScreen$onCloseCardSheet$2$1$1(this.sheetState, this.viewModel, null), 3);
        return Unit.INSTANCE;
    }

    public HideCardSheetAction(CoroutineScope coroutineScope, SheetState sheetState, QrViewModel qrViewModel) {
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.viewModel = qrViewModel;
    }
}
