/*
 * Handles the submit action on the create-password screen. It gives haptic feedback and clears
 * focus, then hands the view model's scope and a changePassword block carrying the stored password
 * to BuildersKt.d.
 */
package sellatec.feature.cards.impl.presentation.password;

import android.view.View;

import androidx.compose.ui.focus.FocusManager;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public final class SubmitPasswordChangeAction implements Function0 {

    public final View view;
    public final FocusManager focusManager;
    public final CreatePasswordViewModel viewModel;
    public final String password;

    public SubmitPasswordChangeAction(View view, FocusManager focusManager, CreatePasswordViewModel viewModel, String str) {
        this.view = view;
        this.focusManager = focusManager;
        this.viewModel = viewModel;
        this.password = str;
    }

    @Override
    public final Object invoke() {
        // Feedback and focus clearing run before the view model is touched, so they happen even if
        // viewModel is null.
        this.view.performHapticFeedback(0);
        this.focusManager.clearFocus(false);

        CreatePasswordViewModel createPasswordViewModel = this.viewModel;
        // Throws NullPointerException for a null view model before the changePassword block is
        // built.
        createPasswordViewModel.getClass();

        BuildersKt.d(ViewModelKt.getViewModelScope(createPasswordViewModel), DefaultIoScheduler.c, null, new CreatePasswordViewModel$changePassword$1(createPasswordViewModel, this.password, null), 2);

        return Unit.INSTANCE;
    }
}
