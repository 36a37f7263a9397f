package sellatec.feature.coupons_impl.presentation.coupon_bottom_details;

import android.view.HapticFeedbackConstants;
import android.view.View;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class CouponSymbolClickAction implements Function0<Unit> {
    public final View view;
    public final CouponDetailsViewModel viewModel;

    public CouponSymbolClickAction(View view, CouponDetailsViewModel viewModel) {
        this.view = view;
        this.viewModel = viewModel;
    }

    /**
     * Gives a long-press haptic on the view first, then asks the view model for the coupon code;
     * the request runs in the view model's scope.
     */
    @Override
    public final Unit invoke() {
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        this.viewModel.getSymbol();
        return Unit.INSTANCE;
    }
}
