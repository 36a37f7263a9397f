/*
 * Dismiss action for a promo code bottom sheet. invoke launches a coroutine in the captured scope
 * that hides the sheet, then registers a SheetHideCallback to run when that job completes. kind
 * picks the tag given to the callback: 1 for kind 0 and 2 for any other value. The sheet state,
 * expanded flag and onDismiss pass through unchanged.
 */
package sellatec.feature.promocodes.impl.presentation;

import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import sellatec.core.common.presentation.bottomsheet.SheetHideCallback;

public final class PromoCodeBottomSheetDismiss implements Function0 {
    public final boolean $expanded;
    public final CoroutineScope $scope;
    public final SheetState $sheetState;
    public final Function0 onDismiss;
    // 0: activated promo code sheet, other values: not activated promo code sheet.
    public final int kind;

    public PromoCodeBottomSheetDismiss(CoroutineScope coroutineScope, SheetState sheetState, boolean expanded, Function0 onDismiss, int kind) {
        this.kind = kind;
        this.$scope = coroutineScope;
        this.$sheetState = sheetState;
        this.$expanded = expanded;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Job job;
        switch (this.kind) {
            case 0:
                // hide suspends while the sheet animates, so the callback is attached to the job
                // rather than run inline. invokeOnCompletion runs it on normal completion or on
                // cancellation, and runs it at once if the job has already finished.
                job = BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> this.$sheetState.hide(c));
                SheetHideCallback sheetHideCallback = new SheetHideCallback(this.$sheetState, this.$expanded, this.onDismiss, 1);
                // Returns the completion handle, not Unit.
                return job.invokeOnCompletion(sheetHideCallback);
            default:
                // Every kind other than 0 lands here, including negative values, and differs from
                // case 0 only in the callback tag.
                job = BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> this.$sheetState.hide(c));
                SheetHideCallback sheetHideCallback2 = new SheetHideCallback(this.$sheetState, this.$expanded, this.onDismiss, 2);
                return job.invokeOnCompletion(sheetHideCallback2);
        }
    }
}
