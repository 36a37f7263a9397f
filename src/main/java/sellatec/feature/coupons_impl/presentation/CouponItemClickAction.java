/*
 * Handles a click on a coupon or promo-code item as a no-argument function. It first fires a
 * long-press haptic on the view, then passes item data to the callback. Kind 0 reads a
 * CouponItemUiData and calls a two-argument callback with coupon code and title. Any other kind
 * reads a PromoCodeItemUiData and calls a one-argument callback with its how-to-use text.
 */
package sellatec.feature.coupons_impl.presentation;

import android.view.HapticFeedbackConstants;
import android.view.View;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CouponItemClickAction implements Function0<Unit> {
    public final int kind;
    public final View view;
    public final Function callback;
    public final Object item;

    public CouponItemClickAction(View view, Function callback, Object item, int kind) {
        this.kind = kind;
        this.view = view;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Unit invoke() {
        // Nothing is checked at construction, so kind, callback arity and item type must agree or
        // invoke throws ClassCastException.
        switch (this.kind) {
            case 0:
                this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                ((Function2) this.callback).invoke(((CouponItemUiData) this.item).getCouponCode(), ((CouponItemUiData) this.item).getTitle());
                break;
            default:
                this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                ((Function1) this.callback).invoke(((PromoCodeItemUiData) this.item).getHowToUse());
                break;
        }
        return Unit.INSTANCE;
    }
}
