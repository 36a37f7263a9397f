/*
 * Serves two unrelated click handlers through one Function0, with the action code setting what the
 * three untyped fields mean. Code 0 either hands a block for a ModalBottomSheetState to a scope or
 * calls a fallback. Any other code gives haptic feedback and reports a coupon's code and title.
 */
package sellatec.feature.favorites_impl.presentation;

import android.view.View;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import sellatec.feature.coupons_impl.presentation.CouponItemUiData;

public final class FavoritesSheetAction implements Function0 {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    public FavoritesSheetAction(Object obj, Object obj2, Object obj3, int i) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The casts assume the caller passed objects in the right order for the code: for 0, a
        // ModalBottomSheetState, a CoroutineScope and a Function0; otherwise, a View, a Function2
        // and a CouponItemUiData. Mismatched arguments throw ClassCastException here.
        switch (this.action) {
            case 0:
                ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                Function0 function0 = (Function0) this.third;
                // When c() returns true, the sheet block goes to BuildersKt.d with the scope.
                // Otherwise the fallback Function0 is invoked instead, so exactly one of the two
                // paths runs per click.
                if (modalBottomSheetState.c()) {
                    BuildersKt.d(coroutineScope, null, null, new FavoritesScreenKt$FavoritesScreen$2$2$1$1(modalBottomSheetState, null), 3);
                } else {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            default:
                ((View) this.first).performHapticFeedback(0);
                Function2 function2 = (Function2) this.second;
                CouponItemUiData couponItemUiData = (CouponItemUiData) this.third;
                function2.invoke(couponItemUiData.couponCode, couponItemUiData.title);
                return Unit.INSTANCE;
        }
    }
}
