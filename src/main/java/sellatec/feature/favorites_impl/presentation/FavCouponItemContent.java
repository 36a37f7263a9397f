/*
 * Wraps a call to the FavCouponItem composable so it can be invoked later as a two-argument
 * function given a Composer, replaying it with the stored coupon, click callback and content
 * lambda.
 */
package sellatec.feature.favorites_impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sellatec.feature.coupons_impl.presentation.CouponItemUiData;

public final class FavCouponItemContent implements Function2 {
    public final CouponItemUiData coupon;
    public final Function2 content;
    public final Function1 onClick;

    public FavCouponItemContent(CouponItemUiData couponItemUiData, Function1 onClick, Function2 content, int i) {
        this.coupon = couponItemUiData;
        this.onClick = onClick;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Number, but its value is dropped, and the changed flags
        // come from updateChangedFlags(1) instead. The int passed to the constructor is never
        // stored.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        FavCouponItemKt.FavCouponItem(this.coupon, this.onClick, this.content, composer, changed);
        return unit;
    }
}
