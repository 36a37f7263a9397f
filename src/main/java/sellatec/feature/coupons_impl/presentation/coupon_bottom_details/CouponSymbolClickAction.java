package sellatec.feature.coupons_impl.presentation.coupon_bottom_details;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class CouponSymbolClickAction implements Function0 {
    public final View view;
    public final CouponDetailsViewModel viewModel;

    public CouponSymbolClickAction(View view, CouponDetailsViewModel viewModel) {
        this.view = view;
        this.viewModel = viewModel;
    }

    /**
     * Gives a long-press haptic on the view first. It then hands getSymbol to the view model's
     * scope with the io dispatcher, so the action outlives the view but not the view model.
     */
    @Override
    public final Object invoke() {
        view.performHapticFeedback(0);
        CouponDetailsViewModel couponDetailsViewModel = this.viewModel;
        BuildersKt.d(ViewModelKt.getViewModelScope(couponDetailsViewModel), couponDetailsViewModel.dispatchers.io(), null, new CouponDetailsViewModel$getSymbol$1(couponDetailsViewModel, null), 2);
        return Unit.INSTANCE;
    }
}
