/*
 * Wraps either PurchaseCounterBottomSheet or Coupons as a function of a Composer and an Integer.
 * Variant 0 picks the first and every other variant picks the second, and the stored int value
 * goes to whichever one runs.
 */
package sellatec.feature.card_details.impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sellatec.feature.coupons_impl.presentation.CouponsScreenKt;

public final class PurchaseCouponsLambda implements Function2 {

    // Selects which composable body this instance runs.
    public final int variant;
    public final int value;

    /**
     * The second int is ignored; value comes from the first argument and variant from the third.
     */
    public PurchaseCouponsLambda(int i, int i2, int i3) {
        variant = i3;
        value = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer was unboxed just above, so a null throws before either composable is called,
        // and its number is not used in either branch.
        switch (variant) {
            case 0:
                int a = RecomposeScopeImplKt.a(1);
                PurchaseCounterBottomSheetKt.PurchaseCounterBottomSheet(value, a, composer);
                return Unit.a;
            default:
                int a2 = RecomposeScopeImplKt.a(7);
                CouponsScreenKt.Coupons(value, a2, composer);
                return Unit.a;
        }
    }
}
