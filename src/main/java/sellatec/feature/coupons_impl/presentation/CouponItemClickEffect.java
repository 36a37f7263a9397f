/*
 * Runs the click effect for a coupon or promo-code item. It fires a long-press haptic, calls the
 * callback with the item's key, and then launches an animation on the shared Animatable in the
 * given coroutine scope. Kind 0 reads a CouponItemUiData and passes its coupon code; any other
 * kind reads a PromoCodeItemUiData and passes its id. The favorite flag, read after the callback
 * returns, picks a pulse when false and a flash when true.
 */
package sellatec.feature.coupons_impl.presentation;

import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.compose.animation.core.Animatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class CouponItemClickEffect implements Function0<Unit> {
    public final int kind;
    public final View view;
    public final Function1 callback;
    public final Object item;
    public final CoroutineScope scope;
    public final Animatable animatable;

    public CouponItemClickEffect(View view, Function1 callback, Object item, CoroutineScope coroutineScope, Animatable animatable, int kind) {
        this.kind = kind;
        this.view = view;
        this.callback = callback;
        this.item = item;
        this.scope = coroutineScope;
        this.animatable = animatable;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            // The haptic and the callback run synchronously, before any animation starts.
            case 0:
                this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                this.callback.invoke(((CouponItemUiData) this.item).getCouponCode());
                // launch returns at once and invoke then returns Unit. The animation runs as a
                // child coroutine of scope and stops if that scope is cancelled.
                if (!((CouponItemUiData) this.item).isFavorite()) {
                    // EmptyCoroutineContext adds nothing to the scope's own context, and
                    // CoroutineStart.DEFAULT schedules the coroutine right away.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> CouponItemKt.animateCouponPulse(this.animatable, c));
                } else {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> CouponItemKt.animateCouponFlash(this.animatable, c));
                }
                return Unit.INSTANCE;
            default:
                this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                // Unlike kind 0, the callback here receives the promo code's id, not a coupon
                // code.
                this.callback.invoke(((PromoCodeItemUiData) this.item).getId());
                if (!((PromoCodeItemUiData) this.item).isFavorite()) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> CouponItemKt.animateCouponPulse(this.animatable, c));
                } else {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> CouponItemKt.animateCouponFlash(this.animatable, c));
                }
                return Unit.INSTANCE;
        }
    }
}
