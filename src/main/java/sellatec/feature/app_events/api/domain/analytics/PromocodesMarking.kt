/*
 * One lazy promocode value, built from Analytics.newsAddPromocode on first read.
 */
package sellatec.feature.app_events.api.domain.analytics

val promocodesStep1 = lazy {
    Analytics.newsAddPromocode()
}
