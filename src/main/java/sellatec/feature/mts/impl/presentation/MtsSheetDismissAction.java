/*
 * Click handler for the sheet. It starts a job in the given scope that works on the sheet state,
 * attaches a completion callback carrying that state and afterHide, and then runs the wrapped
 * action at once. invoke never waits on the job, so the action can run before the job finishes.
 */
package sellatec.feature.mts.impl.presentation;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import lambdas.CompletionCallback;

public final class MtsSheetDismissAction implements Function0 {
    public final CoroutineScope scope;
    public final Function0 action;
    public final SheetState sheetState;
    public final Function0 afterHide;

    public MtsSheetDismissAction(CoroutineScope scope, Function0 action, SheetState sheetState, Function0 afterHide) {
        this.scope = scope;
        this.action = action;
        this.sheetState = sheetState;
        this.afterHide = afterHide;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SheetState state = this.sheetState;
        // Launches the sheet coroutine and passes the sheet state to a callback run when the job completes.
        MtsBottomSheetKt$MtsBottomSheet$1$1$1$1 sheetBlock = new MtsBottomSheetKt$MtsBottomSheet$1$1$1$1(state, null);
        Job job = BuildersKt.d(this.scope, null, null, sheetBlock, 3);
        CompletionCallback callback = new CompletionCallback(18, state, this.afterHide);
        ((JobSupport) job).r(callback);
        // Runs on the caller's thread right after the job is set up, not from the completion
        // callback, so it does not depend on the job finishing.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
