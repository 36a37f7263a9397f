/*
 * Packs three no-argument change-email callbacks into one Function0, chosen by actionId: 0 saves a
 * valid email, 1 reads emailValidation, and any other value sets a flag to true. target must have
 * the type that the chosen action casts it to (ViewModel, State or MutableState), since invoke
 * casts without checking.
 */
package sellatec.feature.settings.impl.presentation.change_email;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sellatec.core.common.utils.FormUtilsKt;

public final class EmailActionLambda implements Function0 {
    public final int actionId;
    public final Object target;

    public EmailActionLambda(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                ChangeEmailViewModel changeEmailViewModel = (ChangeEmailViewModel) this.target;
                // Takes the email from the UiState current when the callback runs, not from when
                // the callback was created.
                String str = ((ChangeEmailViewModel.UiData) changeEmailViewModel.getUiState().getValue()).getEmail();
                // An invalid email returns without saving, so saveEmail only receives addresses
                // that isValidEmail accepts.
                if (!FormUtilsKt.isValidEmail(str)) {
                    return Unit.INSTANCE;
                }
                changeEmailViewModel.saveEmail(str);
                return Unit.INSTANCE;
            case 1:
                // Reads the current emailValidation at call time, so each call sees the latest
                // UiData.
                return ((ChangeEmailViewModel.UiData) ((State) this.target).getValue()).getEmailValidation();
            default:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
