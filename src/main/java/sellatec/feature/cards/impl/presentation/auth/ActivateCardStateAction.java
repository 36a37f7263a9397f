/*
 * Maps an integer kind to one action on the activation view model, so one class can back several
 * buttons and toggles on the activation screen. Kind 0 starts activation, 1 and 2 reset, 3 and 4
 * clear a flag, and 5, 6, 7 and any other value each flip one boolean state.
 */
package sellatec.feature.cards.impl.presentation.auth;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class ActivateCardStateAction implements Function0 {
    public final int kind;
    public final ActivateCardViewModel viewModel;

    public ActivateCardStateAction(ActivateCardViewModel activateCardViewModel, int i) {
        this.kind = i;
        this.viewModel = activateCardViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ActivateCardViewModel activateCardViewModel = this.viewModel;
                // Activation starts only while no job is stored, so a tap that arrives while a job
                // is held does nothing.
                if (activateCardViewModel.getJob() == null) {
                    activateCardViewModel.activateCard();
                    break;
                }
                break;
            case 1:
                this.viewModel.reset();
                break;
            case 2:
                this.viewModel.reset();
                break;
            case 3:
                this.viewModel.getHasInput().setValue(Boolean.FALSE);
                break;
            case 4:
                this.viewModel.isBusy().setValue(Boolean.FALSE);
                break;
            case 5:
                MutableState<Boolean> firstLaunch = this.viewModel.isFirstLaunch();
                // Read-then-write toggle: true becomes false and false becomes true; a null stored
                // value would throw when unboxed.
                firstLaunch.setValue(Boolean.valueOf(!firstLaunch.getValue().booleanValue()));
                break;
            case 6:
                MutableState<Boolean> agreedRules = this.viewModel.getHasAgreedRules();
                agreedRules.setValue(Boolean.valueOf(!agreedRules.getValue().booleanValue()));
                break;
            case 7:
                MutableState<Boolean> agreedPersonalData = this.viewModel.getHasAgreedPersonalData();
                agreedPersonalData.setValue(Boolean.valueOf(!agreedPersonalData.getValue().booleanValue()));
                break;
            // Any kind above 7, or a negative one, lands here and toggles the advertising consent.
            default:
                MutableState<Boolean> agreedAdvertising = this.viewModel.getHasAgreedAdvertising();
                agreedAdvertising.setValue(Boolean.valueOf(!agreedAdvertising.getValue().booleanValue()));
                break;
        }
        return Unit.INSTANCE;
    }
}
