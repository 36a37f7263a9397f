/*
 * Callback for the phone-number confirmation step, chosen by actionId. Case 0 clears the typed
 * code in the ViewModel and resets a state holder to null. Any other value resets the holder to
 * null and moves the ViewModel back to the edit step.
 */
package sellatec.feature.settings.impl.presentation.change_phone_number;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhoneNumberResetAction implements Function0<Unit> {
    public final int actionId;
    public final ChangePhoneNumberViewModel viewModel;
    public final MutableState mutableState;

    public PhoneNumberResetAction(ChangePhoneNumberViewModel changePhoneNumberViewModel, MutableState mutableState, int actionId) {
        this.actionId = actionId;
        this.viewModel = changePhoneNumberViewModel;
        this.mutableState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.actionId) {
            case 0:
                this.viewModel.onCodeChanged("");
                this.mutableState.setValue(null);
                return Unit.INSTANCE;
            default:
                // Here the state is cleared before backToEditStep is called, the reverse of case
                // 0, where the ViewModel is updated first.
                this.mutableState.setValue(null);
                this.viewModel.backToEditStep();
                return Unit.INSTANCE;
        }
    }
}
