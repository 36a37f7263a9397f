/*
 * Handles a forward action on the charity flow for a CharityViewModel. invoke first sets
 * navigationRequested to true, then branches on the ordinal of the current screenType value.
 * Ordinals 0, 1 and 2 call onNext, 3 stores ScreenType.DONATION in mutableScreenType, and 4 calls
 * onFinish. kind selects one of two switch branches, and each runs these same steps.
 */
package sellatec.feature.charity.impl.presentation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CharityNavigationAction implements Function0 {
    public final int kind;
    public final CharityViewModel viewModel;
    public final Function0 onFinish;
    public final Function0 onNext;

    /**
     * The callbacks come in as onNext then onFinish, and the trailing int becomes kind.
     */
    public CharityNavigationAction(CharityViewModel viewModel, Function0 onNext, Function0 onFinish, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.onNext = onNext;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CharityViewModel charityViewModel = this.viewModel;
                ((MutableState) charityViewModel.navigationRequested).setValue(Boolean.TRUE);
                // navigationRequested is already true here, so onNext and onFinish run after it is
                // set. screenType is read, but the DONATION step writes through mutableScreenType.
                // For example, at ordinal 3 neither callback runs and only the screen type
                // changes.
                int ordinal = ((CharityViewModel.ScreenType) ((MutableState) charityViewModel.screenType).getValue()).ordinal();
                Function0 onNext = this.onNext;
                if (ordinal == 0) {
                    onNext.invoke();
                } else if (ordinal == 1) {
                    onNext.invoke();
                } else if (ordinal == 2) {
                    onNext.invoke();
                } else if (ordinal == 3) {
                    ((SnapshotMutableStateImpl) charityViewModel.mutableScreenType).setValue(CharityViewModel.ScreenType.DONATION);
                } else if (ordinal == 4) {
                    this.onFinish.invoke();
                } else {
                    // An ordinal above 4 throws NoWhenBranchMatchedException, with
                    // navigationRequested already set to true.
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any kind other than 0.
                CharityViewModel charityViewModel = this.viewModel;
                ((MutableState) charityViewModel.navigationRequested).setValue(Boolean.TRUE);
                int ordinal = ((CharityViewModel.ScreenType) ((MutableState) charityViewModel.screenType).getValue()).ordinal();
                Function0 onNext = this.onNext;
                if (ordinal == 0) {
                    onNext.invoke();
                } else if (ordinal == 1) {
                    onNext.invoke();
                } else if (ordinal == 2) {
                    onNext.invoke();
                } else if (ordinal == 3) {
                    ((SnapshotMutableStateImpl) charityViewModel.mutableScreenType).setValue(CharityViewModel.ScreenType.DONATION);
                } else if (ordinal == 4) {
                    this.onFinish.invoke();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
