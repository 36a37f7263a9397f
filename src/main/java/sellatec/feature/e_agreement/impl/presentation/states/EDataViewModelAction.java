/*
 * Dispatches a fixed integer code to one EDataViewModel call when invoked, so one Function0 class
 * can stand for several screen callbacks. Code 0 is the only one that returns data, the view
 * model's uiState. Every other code calls a handler and then returns Unit.
 */
package sellatec.feature.e_agreement.impl.presentation.states;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sellatec.feature.e_agreement.impl.presentation.EDataViewModel;

public final class EDataViewModelAction implements Function0 {
    public final int action;
    public final EDataViewModel viewModel;

    public EDataViewModelAction(EDataViewModel eDataViewModel, int i) {
        this.action = i;
        this.viewModel = eDataViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        // Several codes share a handler: 2 and 7 both call onDetailsClick, 3 and 4 both call
        // onRetryClick, and 5, 6, 8 and 9 all call onBackClick. Changing one handler therefore
        // affects every code mapped to it.
        switch (this.action) {
            case 0:
                return this.viewModel.uiState;
            case 1:
                this.viewModel.onPrimaryClick();
                unit = Unit.INSTANCE;
                break;
            case 2:
                this.viewModel.onDetailsClick();
                unit = Unit.INSTANCE;
                break;
            case 3:
                this.viewModel.onRetryClick();
                unit = Unit.INSTANCE;
                break;
            case 4:
                this.viewModel.onRetryClick();
                unit = Unit.INSTANCE;
                break;
            case 5:
                this.viewModel.onBackClick();
                unit = Unit.INSTANCE;
                break;
            case 6:
                this.viewModel.onBackClick();
                unit = Unit.INSTANCE;
                break;
            case 7:
                this.viewModel.onDetailsClick();
                unit = Unit.INSTANCE;
                break;
            case 8:
                this.viewModel.onBackClick();
                unit = Unit.INSTANCE;
                break;
            case 9:
                this.viewModel.onBackClick();
                unit = Unit.INSTANCE;
                break;
            // Any code outside 0 to 9, such as 10 or a negative value, calls onCloseClick instead
            // of failing.
            default:
                this.viewModel.onCloseClick();
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
