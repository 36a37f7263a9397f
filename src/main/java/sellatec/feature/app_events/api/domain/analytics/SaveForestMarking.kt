/*
 * Three lazy save-forest values; each Analytics call runs only at the first read.
 */
package sellatec.feature.app_events.api.domain.analytics

val saveForestStep1 = lazy {
    Analytics.saveForestOpen()
}

val saveForestStep2 = lazy {
    Analytics.saveForestMobileRecycling()
}

val saveForestStep3 = lazy {
    Analytics.saveForestAboutProject()
}
