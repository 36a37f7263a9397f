/*
 * Shared click handler whose behaviour is picked by switchingId, with two untyped arguments whose
 * meaning depends on that id. Case 0 treats them as a View and an OnboardingViewModel, logs the
 * chosen colour scheme and moves to LOCATION. Case 1 takes the same pair, moves to THEME and logs
 * a skip. Any other id treats them as a one-argument function and a CountryCode, and calls the
 * function with the code.
 */
package sellatec.feature.onboarding.presentation;

import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sellatec.core.network.api.common.region.models.CountryCode;
import sellatec.core.common.api.models.DayNightMode;
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent;
import sellatec.feature.app_events.api.domain.analytics.OnBoardingMarkingKt;
import sellatec.feature.app_events.api.domain.models.analytics.Actions;
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent;
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking;
import sellatec.feature.app_events.api.domain.models.analytics.Parameters;
import sellatec.feature.app_events.api.domain.models.analytics.Screens;

public final class OnboardingClickAction implements Function0<Unit> {
    /**
     * Callers must pair each id with arguments of the matching types; a mismatch shows up only as
     * a ClassCastException inside invoke.
     */
    public final int switchingId;
    public final Object firstArg;
    public final Object secondArg;

    public OnboardingClickAction(int switchingId, Object firstArg, Object secondArg) {
        this.switchingId = switchingId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Unit invoke() {
        switch (this.switchingId) {
            case 0:
                View view = (View) this.firstArg;
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.secondArg;
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                // The ColorScheme parameter is true only when the current theme mode is
                // DayNightMode.Night, read at the moment of the click.
                onboardingViewModel.appEventsDataSource.emitEvent(new LogAnalyticsEvent(new AnalyticsEvent(EventMarking.Onboarding.INSTANCE, Screens.OnBoarding.INSTANCE, Actions.SelectedItem.INSTANCE, CollectionsKt.listOf(new Parameters.ColorScheme(onboardingViewModel.themeData.getValue().getMode() instanceof DayNightMode.Night)), null)));
                ((SnapshotMutableStateImpl) onboardingViewModel.screenType).setValue(OnboardingViewModel.ScreenType.LOCATION);
                break;
            case 1:
                View view2 = (View) this.firstArg;
                OnboardingViewModel onboardingViewModel2 = (OnboardingViewModel) this.secondArg;
                view2.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                ((SnapshotMutableStateImpl) onboardingViewModel2.screenType).setValue(OnboardingViewModel.ScreenType.THEME);
                onboardingViewModel2.appEventsDataSource.emitEvent(new LogAnalyticsEvent(OnBoardingMarkingKt.getOnBoardingSkip()));
                break;
            default:
                ((Function1) this.firstArg).invoke((CountryCode) this.secondArg);
                break;
        }
        return Unit.INSTANCE;
    }
}
