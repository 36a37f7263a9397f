/*
 * Defines fueling analytics in two forms: thirteen lazy values, each wrapping a fixed Analytics
 * call made once on first read, and two functions that build a new AnalyticsEvent on every call
 * because the error code varies. Both functions use marking Fueling, screen PaymentError and
 * action Error.
 */
package sellatec.feature.app_events.api.domain.analytics

import sellatec.feature.app_events.api.domain.models.analytics.Actions
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import sellatec.feature.app_events.api.domain.models.analytics.Screens

val fuelingStep1 = lazy {
    Analytics.fuelingOpen()
}
val fuelingStep2 = lazy {
    Analytics.fuelingMenuOpen()
}
val fuelingStep3 = lazy {
    Analytics.fuelingMenuFuelOpen()
}
val fuelingStep4 = lazy {
    Analytics.fuelingMenuFuelSelectFuel()
}
val fuelingStep5 = lazy {
    Analytics.fuelingMenuFuelClickGo()
}
val fuelingStep6 = lazy {
    Analytics.fuelingMenuFuelLitresTextfield()
}
val fuelingStep7 = lazy {
    Analytics.fuelingMenuFuelSumTextfield()
}
val fuelingStep8 = lazy {
    Analytics.fuelingPaymentProcessingPopupOpen()
}
val fuelingStep9 = lazy {
    Analytics.fuelingMenuLuksCard()
}
val fuelingStep10 = lazy {
    Analytics.fuelingMenuBankCard()
}
val fuelingStep11 = lazy {
    Analytics.fuelingMenuGpayApple()
}
val fuelingStep12 = lazy {
    Analytics.fuelingMenuTinkoff()
}
val fuelingStep13 = lazy {
    Analytics.fuelingMenuBars()
}

/**
 * Parameters are ordered Value then Code: the fixed Russian text first, then a Code built from the
 * caller's code, so fuelingPaymentCashier("42") gives a two-item list ending in Code("42").
 */
fun fuelingPaymentCashier(code: String): AnalyticsEvent =
    AnalyticsEvent(
        eventMarking = EventMarking.Fueling,
        screen = Screens.PaymentError,
        action = Actions.Error,
        parameters = listOf(
            Parameters.Value("Для оплаты пройдите на кассу"),
            Parameters.Code(code),
        )
    )

/**
 * Same marking, screen and action as fuelingPaymentCashier; only the fixed Value text differs, so
 * the two events are told apart by that text.
 */
fun fuelingPaymentErrorRedirect(code: String): AnalyticsEvent =
    AnalyticsEvent(
        eventMarking = EventMarking.Fueling,
        screen = Screens.PaymentError,
        action = Actions.Error,
        parameters = listOf(
            Parameters.Value("Код ошибки если на экран был переход из-за ошибки бека"),
            Parameters.Code(code),
        )
    )
