/*
 * Runs when the user advances the onboarding pager. It gives haptic feedback, posts a shake
 * configuration through ShakeController, then either scrolls the pager one page on or, on the last
 * page, switches the view model's screen to THEME. All five collaborators are captured at
 * construction. The page check reads the view model's page list at call time, so it follows later
 * changes to that list.
 */
package sellatec.feature.onboarding.presentation;

import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.SnapshotMutableStateImpl;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import sellatec.core.common.presentation.shake.AnimationType;
import sellatec.core.common.presentation.shake.ShakeConfig;
import sellatec.core.common.presentation.shake.ShakeController;

public final class NextPageAction implements Function0<Unit> {
    public final View view;
    public final ShakeController shakeController;
    public final PagerState pagerState;
    public final OnboardingViewModel viewModel;
    public final CoroutineScope scope;

    public NextPageAction(View view, ShakeController shakeController, PagerState pagerState, OnboardingViewModel onboardingViewModel, CoroutineScope coroutineScope) {
        this.view = view;
        this.shakeController = shakeController;
        this.pagerState = pagerState;
        this.viewModel = onboardingViewModel;
        this.scope = coroutineScope;
    }

    @Override
    public final Unit invoke() {
        this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        // A new ShakeConfig with AnimationType.SPRING is written into the controller's state
        // before the page decision, so feedback happens whichever branch follows.
        this.shakeController.getState().setValue(new ShakeConfig(1000.0F, -0.05F, -0.05F, 1, AnimationType.SPRING, 0F, 0F, 0F, 0F));
        PagerState pagerState = this.pagerState;
        // Scroll to the next page, or move on to the theme screen after the last one.
        if (pagerState.getCurrentPage() != this.viewModel.pages.getValue().size() - 1) {
            // With three pages, indices 0 and 1 scroll on, while index 2 equals size - 1 and sets
            // THEME instead. With an empty page list the last index is -1, so every page scrolls.
            OnboardingVideoKt.scrollToNextPage(this.scope, pagerState);
        } else {
            ((SnapshotMutableStateImpl) this.viewModel.screenType).setValue(OnboardingViewModel.ScreenType.THEME);
        }
        return Unit.INSTANCE;
    }
}
