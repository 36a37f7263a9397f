/*
 * Three lazy rating analytics values, each built once when first accessed.
 */
package sellatec.feature.app_events.api.domain.analytics

val ratingStep1 = lazy {
    Analytics.ratingOpen()
}

val ratingStep2 = lazy {
    Analytics.ratingOpenListGreen()
}

val ratingStep3 = lazy {
    Analytics.ratingOpenListGold()
}
