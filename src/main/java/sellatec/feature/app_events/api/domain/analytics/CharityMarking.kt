/*
 * Two lazy charity analytics values, each built on its first read.
 */
package sellatec.feature.app_events.api.domain.analytics

val charityStep1 = lazy {
    Analytics.charityOpen()
}

val charityStep2 = lazy {
    Analytics.charityOpenPartnerInfo()
}
