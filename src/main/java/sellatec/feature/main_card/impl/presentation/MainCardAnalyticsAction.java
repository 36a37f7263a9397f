/*
 * Runs one of two MainCardViewModel actions picked by variant. Values 0 and 2 show the sheet by
 * setting sheetVisible to true; 1 and any other value call sendAnalyticsTransitionCoupons.
 */
package sellatec.feature.main_card.impl.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class MainCardAnalyticsAction implements Function0 {
    public final int variant;
    public final MainCardViewModel viewModel;

    public MainCardAnalyticsAction(MainCardViewModel mainCardViewModel, int i) {
        this.variant = i;
        this.viewModel = mainCardViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Writes true rather than toggling, so repeated presses leave the sheet state
                // visible.
                this.viewModel.getSheetVisible().setValue(Boolean.TRUE);
                break;
            case 1:
                this.viewModel.sendAnalyticsTransitionCoupons();
                break;
            case 2:
                this.viewModel.getSheetVisible().setValue(Boolean.TRUE);
                break;
            default:
                this.viewModel.sendAnalyticsTransitionCoupons();
                break;
        }
        return Unit.INSTANCE;
    }
}
