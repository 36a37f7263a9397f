/*
 * Three lazy partners analytics values, each built once, on first read.
 */
package sellatec.feature.app_events.api.domain.analytics

val partnersStep1 = lazy {
    Analytics.partnersOpen()
}

val partnersStep2 = lazy {
    Analytics.partnersOpenPartnerInfo()
}

val partnersStep3 = lazy {
    Analytics.partnersOpenGoToPartnerWebsite()
}
