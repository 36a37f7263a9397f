/*
 * A click callback that opens the image picker through an activity result launcher, guarded by the
 * same isLoading check as the appeal buttons. While the appeal UiState reports loading, nothing
 * happens; otherwise it gives haptic feedback, clears focus, builds a request with
 * PickVisualMediaRequestKt.a() and passes it to launch. Every variant, 0, 1 and any other, runs
 * these same steps, so the variant value does not change what a click does. The picked result goes
 * to whatever callback the launcher was registered with, not back to this class.
 */
package sellatec.feature.help.impl.presentation.states;

import android.view.View;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sellatec.feature.help.impl.presentation.AppealViewModel;

/** Opens the media picker unless the appeal is loading. */
public final class AppealPickMediaClick implements Function0 {
    public final FocusManager focusManager;
    /**
     * The launcher is registered outside this class; launch only hands it the request, and the
     * outcome reaches the launcher's own result callback later.
     */
    public final ManagedActivityResultLauncher imagePickerLauncher;
    public final State state;
    public final View view;
    /**
     * Read by the switch in invoke, but every branch performs the same steps.
     */
    public final int variant;

    public AppealPickMediaClick(View view, FocusManager focusManager, ManagedActivityResultLauncher managedActivityResultLauncher, State state, int variant) {
        this.variant = variant;
        this.view = view;
        this.focusManager = focusManager;
        this.imagePickerLauncher = managedActivityResultLauncher;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        ManagedActivityResultLauncher managedActivityResultLauncher;
        PickVisualMediaRequest request;
        switch (this.variant) {
            case 0:
                // The loading check keeps the picker from opening while the screen reports
                // loading.
                if (!((AppealViewModel.AppealUiState) this.state.getValue()).isLoading) {
                    this.view.performHapticFeedback(0);
                    this.focusManager.clearFocus(false);
                    ManagedActivityResultLauncher managedActivityResultLauncher2 = this.imagePickerLauncher;
                    // A fresh request is built on each click rather than stored and reused.
                    request = PickVisualMediaRequestKt.a();
                    managedActivityResultLauncher2.launch(request);
                }
                return Unit.INSTANCE;
            case 1:
                if (!((AppealViewModel.AppealUiState) this.state.getValue()).isLoading) {
                    this.view.performHapticFeedback(0);
                    this.focusManager.clearFocus(false);
                    managedActivityResultLauncher = this.imagePickerLauncher;
                    request = PickVisualMediaRequestKt.a();
                    managedActivityResultLauncher.launch(request);
                }
                return Unit.INSTANCE;
            default:
                if (!((AppealViewModel.AppealUiState) this.state.getValue()).isLoading) {
                    this.view.performHapticFeedback(0);
                    this.focusManager.clearFocus(false);
                    managedActivityResultLauncher = this.imagePickerLauncher;
                    request = PickVisualMediaRequestKt.a();
                    managedActivityResultLauncher.launch(request);
                }
                return Unit.INSTANCE;
        }
    }
}
