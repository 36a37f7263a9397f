/*
 * Builds three onboarding AnalyticsEvent values directly, without lazy or Analytics, so they are
 * created when this file's top-level values are initialized. All three share marking Onboarding
 * and screen OnBoarding and differ only in action and parameters.
 */
package sellatec.feature.app_events.api.domain.analytics

import sellatec.feature.app_events.api.domain.models.analytics.Actions
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import sellatec.feature.app_events.api.domain.models.analytics.Screens

/**
 * Passes no parameters argument, so it relies on the AnalyticsEvent constructor's default for that
 * field.
 */
val onBoardingOpen = AnalyticsEvent(
    eventMarking = EventMarking.Onboarding,
    screen = Screens.OnBoarding,
    action = Actions.OpenScreen,
)

/**
 * The button parameter list holds the one button name.
 */
val onBoardingSkip = AnalyticsEvent(
    eventMarking = EventMarking.Onboarding,
    screen = Screens.OnBoarding,
    action = Actions.ClickButton,
    parameters = listOf(Parameters.ButtonName("Пропустить"))
)

/**
 * Uses action Event with one fixed Event text parameter, unlike the ClickButton action of
 * onBoardingSkip.
 */
val onBoardingCompleted = AnalyticsEvent(
    eventMarking = EventMarking.Onboarding,
    screen = Screens.OnBoarding,
    action = Actions.Event,
    parameters = listOf(Parameters.Event("Онбординг пройден")),
)
