/*
 * Ends onboarding at once. It gives haptic feedback, posts a shake configuration through
 * ShakeController, logs onboarding completion and saves the onboarding state. It then picks a
 * region from the selected country and calls onDone last.
 */
package sellatec.feature.onboarding.presentation;

import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import sellatec.core.network.api.common.region.models.CountryCode;
import sellatec.core.common.presentation.shake.AnimationType;
import sellatec.core.common.presentation.shake.ShakeConfig;
import sellatec.core.common.presentation.shake.ShakeController;
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent;
import sellatec.feature.app_events.api.domain.analytics.OnBoardingMarkingKt;

public final class SkipOnboardingAction implements Function0<Unit> {
    public final View view;
    public final ShakeController shakeController;
    public final OnboardingViewModel viewModel;
    public final Function0<Unit> onDone;

    public SkipOnboardingAction(View view, ShakeController shakeController, OnboardingViewModel onboardingViewModel, Function0<Unit> onDone) {
        this.view = view;
        this.shakeController = shakeController;
        this.viewModel = onboardingViewModel;
        this.onDone = onDone;
    }

    @Override
    public final Unit invoke() {
        this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        // Same ShakeConfig values as NextPageAction, so both controls shake the same way.
        this.shakeController.getState().setValue(new ShakeConfig(1000.0F, -0.05F, -0.05F, 1, AnimationType.SPRING, 0F, 0F, 0F, 0F));
        OnboardingViewModel onboardingViewModel = this.viewModel;
        onboardingViewModel.appEventsDataSource.emitEvent(new LogAnalyticsEvent(OnBoardingMarkingKt.getOnBoardingCompleted()));
        // State is saved before the region is chosen and before onDone runs, the same order as the
        // location path in OnboardingRegionCallback.
        onboardingViewModel.saveOnBoardingState();
        // Region id depends on the selected country.
        int regionId = onboardingViewModel.selectedCountry.getValue() == CountryCode.RU ? 1418 : 1827;
        SelectRegionManuallyLambdaKt.SelectRegionManuallyLambda(onboardingViewModel, regionId);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
