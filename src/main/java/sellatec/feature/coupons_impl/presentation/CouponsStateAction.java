package sellatec.feature.coupons_impl.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 deletes using the value held in couponIdToDelete, kinds 1 and 2 clear that state, and
 * other kinds set loadingState to false.
 */
public final class CouponsStateAction implements Function0<Unit> {
    public final int kind;
    public final CouponsViewModel viewModel;

    public CouponsStateAction(CouponsViewModel couponsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = couponsViewModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                String couponId = this.viewModel.getCouponIdToDelete().getValue();
                // A null couponIdToDelete means there is nothing to delete. The deletion runs in
                // the view-model scope on the io dispatcher, off the main thread.
                if (couponId != null) {
                    this.viewModel.deleteCoupon(couponId);
                }
                break;
            case 1:
                this.viewModel.getCouponIdToDelete().setValue(null);
                break;
            case 2:
                this.viewModel.getCouponIdToDelete().setValue(null);
                break;
            default:
                this.viewModel.getLoadingState().setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
