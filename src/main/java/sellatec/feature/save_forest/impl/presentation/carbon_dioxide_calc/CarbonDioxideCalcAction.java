/*
 * Wraps a view model call as a no-argument Kotlin function so it can be passed around as a
 * callback; invoking it asks CarbonDioxideCalcViewModel to refresh and returns Unit.
 */
package sellatec.feature.save_forest.impl.presentation.carbon_dioxide_calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CarbonDioxideCalcAction implements Function0 {
    public final int actionId;
    public final CarbonDioxideCalcViewModel viewModel;

    public CarbonDioxideCalcAction(CarbonDioxideCalcViewModel carbonDioxideCalcViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = carbonDioxideCalcViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 and the default branch make the same call, so every actionId value ends in
        // refresh.
        switch (this.actionId) {
            case 0:
                this.viewModel.refresh();
                break;
            default:
                this.viewModel.refresh();
                break;
        }
        return Unit.INSTANCE;
    }
}
