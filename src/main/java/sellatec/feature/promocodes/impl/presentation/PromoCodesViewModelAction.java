/*
 * Maps an integer kind to a single view-model call, so one class can serve as several no-argument
 * callbacks that all return Unit.
 */
package sellatec.feature.promocodes.impl.presentation;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class PromoCodesViewModelAction implements Function0 {
    public final int kind;
    public final PromoCodesViewModel viewModel;

    public PromoCodesViewModelAction(PromoCodesViewModel promoCodesViewModel, int kind) {
        this.kind = kind;
        this.viewModel = promoCodesViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.applyPromoCode();
                break;
            case 1:
                this.viewModel.refreshGiftsLevels();
                break;
            case 2:
                // Clears the loading indicator by writing false straight into the loading flow of
                // the view model.
                this.viewModel.getLoadingFlow().setValue(Boolean.FALSE);
                break;
            case 3:
                // Only the popup flag is set to false.
                this.viewModel.onErrorPopupDismiss();
                break;
            // Kind 4 dismisses the activated modal, while the not-activated modal is handled by
            // the default branch.
            case 4:
                // Only the apply status resets to Idle.
                this.viewModel.onActivatedPromoCodeModalDismiss();
                break;
            // Any other kind value behaves exactly like case 4.
            default:
                // Kind 5 and every value outside 0 to 4, negatives included, reach this call.
                this.viewModel.onNotActivatedPromoCodeModalDismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
