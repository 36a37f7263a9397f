package sellatec.feature.save_forest.impl.presentation.carbon_dioxide_calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback bound to one view model, with the id fixed at construction.
 */
public final class CarbonDioxideCalcAction implements Function0 {
    public final int actionId;
    public final CarbonDioxideCalcViewModel viewModel;

    public CarbonDioxideCalcAction(CarbonDioxideCalcViewModel carbonDioxideCalcViewModel, int i) {
        this.actionId = i;
        this.viewModel = carbonDioxideCalcViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.actionId;
        CarbonDioxideCalcViewModel carbonDioxideCalcViewModel = this.viewModel;
        // Both branches call refresh(), so any actionId, including an unknown one, only refreshes.
        switch (i) {
            case 0:
                carbonDioxideCalcViewModel.refresh();
                break;
            default:
                carbonDioxideCalcViewModel.refresh();
                break;
        }
        return Unit.INSTANCE;
    }
}
