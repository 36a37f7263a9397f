/*
 * Seven lazy help-screen analytics values; each Analytics call happens once, on the first read,
 * and later reads reuse the cached result.
 */
package sellatec.feature.app_events.api.domain.analytics

val helpStep1 = lazy {
    Analytics.helpOpen()
}

val helpStep2 = lazy {
    Analytics.helpClickRegulations()
}

val helpStep3 = lazy {
    Analytics.helpClickPrivacyPolicy()
}

val helpStep4 = lazy {
    Analytics.helpClickHelp()
}

val helpStep5 = lazy {
    Analytics.helpContactUs()
}

val helpStep6 = lazy {
    Analytics.helpClubRules()
}

val helpStep7 = lazy {
    Analytics.helpReview()
}
