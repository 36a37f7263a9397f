/*
 * Two-argument callback that serves two roles, chosen by the constructor used. The (view model,
 * callback) constructor sets mode 0 and expects two Doubles: it logs onboarding completion, saves
 * the onboarding state, selects a region from those two values and then runs the callback. The
 * (callback, view model, int) constructor sets mode 1 and, given a Composer, draws
 * OnboardingScreen with the stored callback and view model.
 */
package sellatec.feature.onboarding.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent;
import sellatec.feature.app_events.api.domain.analytics.OnBoardingMarkingKt;

public final class OnboardingRegionCallback implements Function2 {
    // 0: region selected by location, otherwise: recomposes the onboarding screen.
    public final int mode;
    public final Function0<Unit> callback;
    public final OnboardingViewModel viewModel;

    public OnboardingRegionCallback(Function0<Unit> callback, OnboardingViewModel onboardingViewModel, int i) {
        this.mode = 1;
        this.callback = callback;
        this.viewModel = onboardingViewModel;
    }

    public OnboardingRegionCallback(OnboardingViewModel onboardingViewModel, Function0<Unit> callback) {
        this.mode = 0;
        this.viewModel = onboardingViewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0: {
                // These are unboxing casts: a null or non-Double argument throws before any event
                // is logged or any state is saved.
                double doubleValue = (Double) first;
                double doubleValue2 = (Double) second;
                OnboardingViewModel onboardingViewModel = this.viewModel;
                onboardingViewModel.appEventsDataSource.emitEvent(new LogAnalyticsEvent(OnBoardingMarkingKt.getOnBoardingCompleted()));
                // Saving comes before region selection and the callback, so the callback runs only
                // after both have been requested.
                onboardingViewModel.saveOnBoardingState();
                SelectRegionByLocationLambdaKt.SelectRegionByLocationLambda(onboardingViewModel, doubleValue, doubleValue2);
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                OnboardingScreenKt.OnboardingScreen(this.callback, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            }
        }
    }
}
