/*
 * A no-argument click callback for the appeal screen that reads the current AppealUiState from a
 * Compose State and does nothing while isLoading is true. Otherwise it gives haptic feedback,
 * clears focus, and then either calls onActionClick on the view model or, for variant 2, sets the
 * view model's isSheetVisible to true. The variant fixed at construction decides which of these
 * two actions runs for the life of the object.
 */
package sellatec.feature.help.impl.presentation.states;

import android.view.View;

import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sellatec.feature.help.impl.presentation.AppealViewModel;

/** Handles appeal button clicks unless the appeal is loading. */
public final class AppealCloseClick implements Function0 {
    public final FocusManager focusManager;
    /**
     * The State is read on every click rather than captured once, so the loading check always sees
     * the latest UI state.
     */
    public final State state;
    public final AppealViewModel viewModel;
    public final View view;
    public final int variant;

    public AppealCloseClick(View view, FocusManager focusManager, AppealViewModel appealViewModel, State state, int variant) {
        this.variant = variant;
        this.view = view;
        this.focusManager = focusManager;
        this.viewModel = appealViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The cast requires the State to hold an AppealUiState; any other value throws
                // ClassCastException before any feedback is given.
                if (!((AppealViewModel.AppealUiState) this.state.getValue()).isLoading) {
                    this.view.performHapticFeedback(0);
                    // Focus is cleared before the view model is told. Passing false makes the
                    // clear non-forced, so a focus target may still keep focus.
                    this.focusManager.clearFocus(false);
                    this.viewModel.onActionClick();
                }
                return Unit.INSTANCE;
            case 1:
                if (!((AppealViewModel.AppealUiState) this.state.getValue()).isLoading) {
                    this.view.performHapticFeedback(0);
                    this.focusManager.clearFocus(false);
                    this.viewModel.onActionClick();
                }
                return Unit.INSTANCE;
            case 2:
                if (!((AppealViewModel.AppealUiState) this.state.getValue()).isLoading) {
                    this.view.performHapticFeedback(0);
                    this.focusManager.clearFocus(false);
                    this.viewModel.isSheetVisible.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                if (!((AppealViewModel.AppealUiState) this.state.getValue()).isLoading) {
                    this.view.performHapticFeedback(0);
                    this.focusManager.clearFocus(false);
                    this.viewModel.onActionClick();
                }
                return Unit.INSTANCE;
        }
    }
}
