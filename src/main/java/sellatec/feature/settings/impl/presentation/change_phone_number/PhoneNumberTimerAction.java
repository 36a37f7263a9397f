/*
 * Requests a confirmation code through the ViewModel: actionId 0 always requests, and any other
 * value requests only once the resend time has been reached.
 */
package sellatec.feature.settings.impl.presentation.change_phone_number;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhoneNumberTimerAction implements Function0<Unit> {
    public final int actionId;
    public final ChangePhoneNumberViewModel viewModel;

    public PhoneNumberTimerAction(ChangePhoneNumberViewModel changePhoneNumberViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = changePhoneNumberViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.actionId) {
            case 0:
                this.viewModel.requestConfirmCode();
                return Unit.INSTANCE;
            default:
                // resendCodeTime is compared with the current epoch time in milliseconds. For
                // example, if it is 30000 ms ahead of now, this call does nothing, and the same
                // call 30 seconds later sends a request.
                if (this.viewModel.getUiState().getValue().getResendCodeTime() <= new Date().getTime()) {
                    this.viewModel.requestConfirmCode();
                }
                return Unit.INSTANCE;
        }
    }
}
