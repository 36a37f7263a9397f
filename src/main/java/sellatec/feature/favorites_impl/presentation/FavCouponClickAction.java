/*
 * Handles a tap on a favourite coupon item. It gives haptic feedback, reports the coupon's code
 * through onSelect, then picks one of two animation blocks for the shared Animatable, depending on
 * whether the coupon is marked favourite. The chosen block is passed with the stored coroutine
 * scope to BuildersKt.d.
 */
package sellatec.feature.favorites_impl.presentation;

import android.view.View;

import androidx.compose.animation.core.Animatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import sellatec.feature.coupons_impl.presentation.CouponItemUiData;

public final class FavCouponClickAction implements Function0 {
    public final Animatable animation;
    public final CouponItemUiData coupon;
    public final Function1 onSelect;
    public final CoroutineScope scope;
    public final View view;

    public FavCouponClickAction(View view, Function1 function1, CouponItemUiData couponItemUiData, CoroutineScope coroutineScope, Animatable animatable) {
        this.view = view;
        this.onSelect = function1;
        this.coupon = couponItemUiData;
        this.scope = coroutineScope;
        this.animation = animatable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View view = this.view;
        view.performHapticFeedback(0);
        CouponItemUiData couponItemUiData = this.coupon;
        this.onSelect.invoke(couponItemUiData.couponCode);
        // The $2 block is used when isFavorite is true and the $1 block otherwise. Both receive
        // the same Animatable instance held in animation, and isFavorite is read only after
        // onSelect has returned.
        if (couponItemUiData.isFavorite) {
            BuildersKt.d(this.scope, null, null, new FavCouponItemKt$FavCouponItem$4$1$1$1$1$1$2(this.animation, null), 3);
        } else {
            BuildersKt.d(this.scope, null, null, new FavCouponItemKt$FavCouponItem$4$1$1$1$1$1$1(this.animation, null), 3);
        }
        return Unit.INSTANCE;
    }
}
